// Stand-in for a state type under an invented name whose identity can't be told (a Compose effect's
// state, by its neighbours), which ViewControllerCoroutine's second kind hands to DelayUtils.
package app.state;

public class StateHolder {
}
