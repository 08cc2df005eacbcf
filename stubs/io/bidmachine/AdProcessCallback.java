// Stand-in for the BidMachine SDK's ad process callback (the SDK's core is not here): what an ad
// object reports, handed on to the ad's listener through h0_2.
package io.bidmachine;

import errors.AdErrorInfo;

public class AdProcessCallback {
    private final h0_2 events;

    public AdProcessCallback(h0_2 events) {
        this.events = events;
    }

    public void processLoadSuccess() {
        if (events.b.adObject != null) {
            events.b.adObject.loaded = true;
        }
        events.notify(h0_2.LOADED);
    }

    public void processLoadFail(AdErrorInfo error) {
        events.notifyLoadFailed(error);
    }

    public void processShown() {
        events.notify(h0_2.IMPRESSION);
    }

    public void processShowFail(AdErrorInfo error) {
        events.notifyShowFailed(error);
    }

    public void processClicked() {
        events.notify(h0_2.CLICKED);
    }

    public void processFinished() {
        events.b.isFinishTracked.set(true);
        events.notify(h0_2.REWARDED);
    }

    public void processClosed() {
        events.notifyClosed();
    }

    public void processExpired() {
        events.notify(h0_2.EXPIRED);
    }

    // What the ad views' listener (ad/adapter/AdProcessCallbackImpl) reports besides the above.
    public void processClicked(core.ClickInfo clickInfo, process.ClickSource source) {
        processClicked();
    }

    public void onNetworkViewabilityEvent(viewability.ViewabilityEvent event, AdErrorInfo error) {
        events.b.log("network viewability event " + event + (error == null ? "" : ": " + error));
    }

    public void setVisibilitySource(common.VisibilitySource source) {
        events.b.log("visibility source " + source);
    }

    public void onBrokenCreativeEvent(java.util.HashMap parameters) {
        events.b.log("broken creative " + parameters);
    }

    // A viewability event from the ad object's tracker (app/webkit/compat/CompatAdapter); the SDK's
    // viewability reporting isn't here, so it is dropped.
    public void onVisibilityTrackerViewabilityEvent(visibility.ViewabilityInfo viewabilityInfo, AdErrorInfo error) {
    }
}
