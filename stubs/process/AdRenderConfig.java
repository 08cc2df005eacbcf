// Stand-in for the BidMachine SDK's ad unit settings as a renderer's load receives them, under an
// invented name (the SDK's core is not here).
package process;

public interface AdRenderConfig {
}
