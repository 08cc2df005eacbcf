/*
 * Runnable that reports one media playback event to the owner's ad session: kind 0 reports a
 * resume and any other kind a completion. Anything thrown while reporting is logged, not rethrown.
 */
package ad.internal;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class MediaEventTask implements Runnable {
    public final AnalyticsHub owner;
    public final int kind;

    public MediaEventTask(AnalyticsHub analyticsHub, int i) {
        this.kind = i;
        this.owner = analyticsHub;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AdSessionHolder adSessionHolder = this.owner;
                try {
                    // Nothing is reported or logged when media events were never created.
                    MediaEvents mediaEvents = adSessionHolder.mediaEvents;
                    if (mediaEvents != null) {
                        mediaEvents.resume();
                        AdSessionHolder.logEvent("onMediaResumed");
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    logging.ErrorLogger.log(th);
                    return;
                }
            default:
                AdSessionHolder adSessionHolder2 = this.owner;
                try {
                    // compareAndSet lets only the first completion post the session callback of
                    // kind 0, even when completion runs again or on another thread; later runs
                    // still forward complete to the media events.
                    if (adSessionHolder2.completionNotified.compareAndSet(false, true)) {
                        utils.ThreadUtils.post(new SessionCallbackTask(adSessionHolder2, 0));
                    }
                    MediaEvents mediaEvents2 = adSessionHolder2.mediaEvents;
                    if (mediaEvents2 != null) {
                        mediaEvents2.complete();
                        AdSessionHolder.logEvent("onMediaCompleted");
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    logging.ErrorLogger.log(th2);
                    return;
                }
        }
    }
}
