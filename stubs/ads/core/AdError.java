// Stand-in for the BidMachine SDK's ad error (its core is not here), under an invented name: its
// message.
package ads.core;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
