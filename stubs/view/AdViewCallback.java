// Stand-in for the BidMachine SDK's native ad view listener, under an invented name (the SDK's
// native renderer is not here): what an AdView2 reports to its renderer.
package view;

import ad.process.PrivacySheetParams;
import common.AdError2;
import core.ClickInfo;
import process.ClickSource;
import process.RenderData;
import viewability.ViewabilityEvent;

public interface AdViewCallback {
    void onPrivacySheetRequested(Object sender, PrivacySheetParams params);

    void onClick(Object sender, ClickInfo clickInfo, ClickSource source);

    void onAdOpened(Object sender);

    void onAdImpression(Object sender);

    void onAdDismissed(Object sender);

    void onShowFailed(Object sender, AdError2 error);

    void onViewabilityEvent(Object sender, ViewabilityEvent event, AdError2 error);

    void onAdExpired(Object sender);

    void onAdLoaded(Object sender);

    void onBrokenCreative(Object sender, RenderData renderData);

    void onLoadFailed(Object sender, AdError2 error);

    void onAdCompleted(Object sender);
}
