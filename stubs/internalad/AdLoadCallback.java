// Stand-in for the BidMachine SDK (its core is not here): the SDK's internal ads, under an invented name: what hears an internal ad's load.
package internalad;

import errors.AdErrorInfo;

public interface AdLoadCallback {
    void onLoadFailed(AdInstance ad, AdErrorInfo error);
}
