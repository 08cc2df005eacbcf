// Stand-in for the BidMachine SDK's ad view (its core is not here), under an invented name: its log
// tag, the error it reports to its listener and its destruction, as
// ad/internal/SignalCollectionTask calls them.
package ads.view;

import android.util.Log;

import ads.core.AdError;

public class AdView {
    public String tag = "AdView";
    public boolean destroyed;

    public void notifyError(AdError error) {
        Log.w(tag, error.message);
    }

    public static void destroy(AdView adView) {
        adView.destroyed = true;
    }
}
