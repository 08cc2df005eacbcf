// Stand-in for the BidMachine SDK (its core is not here): what hears a native ad view's load, under an invented
// name.
package listeners;

import ad.process.AdPayload;
import ad.view.AdView2;
import common.AdError2;
import common.MediaSize;
import request.AdRequestInfo;

public interface AdViewListener {
    void onAdLoaded(AdView2 view, MediaSize size, AdPayload payload);

    void onAdFailed(AdView2 view, AdRequestInfo request, AdError2 error);
}
