/*
 * Reports the load event of a standalone video ad to an ad-measurement session. The VAST
 * properties sent depend on durationSeconds: they are non-skippable when it is null and skippable
 * otherwise. DeferredTask writes that field from the ad's skip offset and reads pendingTasks.
 */
package ad.internal;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.Position;
import com.iab.omid.library.appodeal.adsession.media.VastProperties;

import java.util.ArrayList;

import pf.AdListener;
import tf.VastListener;

public final class AnalyticsHub extends AdSessionHolder implements AdListener, VastListener {

    /**
     * Untyped list that DeferredTask mode 0 passes to a ListForwardTask right after posting a mode
     * 1 task.
     */
    public final ArrayList pendingTasks = new ArrayList();
    public Float durationSeconds;

    public AnalyticsHub() {
        super(false);
    }

    @Override
    public final void reportLoaded(AdEvents sessionHolder) {
        VastProperties properties;
        // Null means no skip offset is known, so the media is reported as non-skippable; any
        // value, even 0, goes in as the skip offset.
        Float skipOffset = this.durationSeconds;
        if (skipOffset == null) {
            properties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
        } else {
            properties = VastProperties.createVastPropertiesForSkippableMedia(skipOffset.floatValue(), true, Position.STANDALONE);
        }
        sessionHolder.loaded(properties);
        AdSessionHolder.logEvent("onAdLoaded");
    }
}
