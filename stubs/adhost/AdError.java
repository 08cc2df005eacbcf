// Stand-in for an ad SDK's error under an invented name (the SDK is not here): its message, which
// io/bidmachine/DispatchingFunction0 (kind 11) gives.
package adhost;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
