// Stand-in for the BidMachine SDK's mediation API (the SDK's core is not here), under the name
// that the GAM adapter uses: what a loaded network ad reports: its estimated
// price (null when the network tells none) and the network's response.
package mediation;
import io.bidmachine.protobuf.Waterfall;

public class LoadResult {
    public final Waterfall.Result.EstimatedPrice estimatedPrice;
    public final String response;

    public LoadResult(Waterfall.Result.EstimatedPrice estimatedPrice, String response) {
        this.estimatedPrice = estimatedPrice;
        this.response = response;
    }
}
