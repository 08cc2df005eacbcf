// Stand-in for the BidMachine SDK's click source, under an invented name (the SDK's core is not here).
package process;

public class ClickSource {
}
