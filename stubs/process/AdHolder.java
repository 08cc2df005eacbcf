// Stand-in for the BidMachine SDK's ad unit state, under an invented name (the SDK's core is not
// here): what a renderer's load is handed as its settings.
package process;

public class AdHolder implements AdRenderConfig {
}
