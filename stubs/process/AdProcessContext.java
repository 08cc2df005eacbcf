// Stand-in for the BidMachine SDK's ad process as a renderer's load receives it, under an invented
// name (the SDK's core is not here); its process host (AdProcessHost) is one.
package process;

public interface AdProcessContext {
}
