// Stand-in for the BidMachine SDK's MRAID library (not here): what hears a full-screen MRAID ad, under
// an invented name: loaded, load failure, shown and show failure.
package mraid;

import model.PageEvent;

public interface MraidFullscreenListener {
    void onLoaded(MraidFullscreenAd ad);

    void onLoadFailed(MraidFullscreenAd ad, PageEvent event);

    void onShown(MraidFullscreenAd ad);

    void onShowFailed(MraidFullscreenAd ad, PageEvent event);
}
