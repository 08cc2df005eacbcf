// Stand-in for the BidMachine SDK's mediation API (the SDK's core is not here), under the name
// that the GAM adapter uses: the waterfall's callback for one network ad's load.
package mediation;
import errors.AdErrorInfo;

public interface AdLoadCallback {
    void onAdLoaded(AdInstance ad, LoadResult result);

    void onAdFailed(AdInstance ad, AdErrorInfo error);
}
