/*
 * Runnable that passes one volume level to the owner's media events and logs the event name. It
 * does nothing when media events are absent, and logs any error instead of rethrowing it.
 */
package ad.internal;

import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

public final class VolumeChangeTask implements Runnable {
    public final AnalyticsHub session;
    /**
     * Passed unchanged to volumeChange, with no range check here.
     */
    public final float volume;

    public VolumeChangeTask(AnalyticsHub analyticsHub, float f) {
        this.session = analyticsHub;
        this.volume = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdSessionHolder adSessionHolder = this.session;
        try {
            MediaEvents mediaEvents = adSessionHolder.mediaEvents;
            if (mediaEvents != null) {
                mediaEvents.volumeChange(this.volume);
                AdSessionHolder.logEvent("onMediaVolumeChanged");
            }
        } catch (Throwable th) {
            logging.ErrorLogger.log(th);
        }
    }
}
