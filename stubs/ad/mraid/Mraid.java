// Stand-in for the BidMachine SDK's MRAID ad under an invented name (the SDK's MRAID is not here),
// which io/bidmachine/DispatchingFunction0 (kind 20) names in a log text.
package ad.mraid;

public class Mraid {
}
