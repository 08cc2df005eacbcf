// Stand-in for the BidMachine SDK's broken-creative report, under an invented name (the SDK's
// native renderer is not here): why the creative was found broken.
package process;

public class RenderData {
    public final String reason;

    public RenderData(String reason) {
        this.reason = reason;
    }
}
