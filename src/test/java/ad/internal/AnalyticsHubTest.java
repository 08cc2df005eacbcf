package ad.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.iab.omid.library.appodeal.adsession.AdSession;

import io.bidmachine.iab.vast.processor.VastAd;

import java.util.ArrayList;
import java.util.List;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import tf.WebViewListener;

// A native video ad's viewability: the parsed VAST ad reaches AnalyticsHub through DeferredTask,
// the session starts when the view shows, and the player's events reach the OMID session.
@RunWith(AndroidHost.class)
public class AnalyticsHubTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private AnalyticsHub parsed(Float skipOffset) {
        AnalyticsHub hub = new AnalyticsHub();
        WebViewListener ad = new WebViewListener();
        ad.skipOffset = skipOffset;
        ad.vastAd = new VastAd();
        ad.vastAd.l = new ArrayList<>(List.of("verification.js"));
        new DeferredTask(hub, ad, 0).run();
        shadowOf(Looper.getMainLooper()).idle();
        hub.startSession(context, new View(context));
        return hub;
    }

    @Test
    public void mediaEventsReachTheSession() {
        AnalyticsHub hub = parsed(5f);
        AdSession session = hub.adSession;
        assertEquals(List.of("verification.js"), session.context.verificationScriptResources);
        new VolumeChangeTask(hub, 0.5f).run();
        new MediaEventTask(hub, 0).run();
        new MediaEventTask(hub, 1).run();
        shadowOf(Looper.getMainLooper()).idle();
        // Completion finishes the session once; a later completion fails in OMID and is swallowed.
        new MediaEventTask(hub, 1).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "loaded skippable 5.0 autoplay STANDALONE", "media volume 0.5",
                "media resume", "media complete", "finish"), session.events);
    }

    @Test
    public void withoutSkipOffsetTheMediaIsNonSkippable() {
        AnalyticsHub hub = parsed(null);
        assertEquals(List.of("start", "loaded non-skippable autoplay STANDALONE"), hub.adSession.events);
    }
}
