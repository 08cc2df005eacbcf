// Stand-in for the BidMachine SDK's Open Measurement session holder (the SDK's core is not here):
// it starts an OMID session on the ad's view (an HTML session for a web view, else a native one
// with media events and the VAST verification resources), reports it loaded, and finishes it.
package ad.internal;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.appodeal.Omid;
import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;
import com.iab.omid.library.appodeal.adsession.CreativeType;
import com.iab.omid.library.appodeal.adsession.ImpressionType;
import com.iab.omid.library.appodeal.adsession.Owner;
import com.iab.omid.library.appodeal.adsession.Partner;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdSessionHolder {
    public final boolean htmlSession;
    public AdSession adSession;
    public AdEvents adEvents;
    public MediaEvents mediaEvents;
    public final AtomicBoolean completionNotified = new AtomicBoolean(false);
    public final AtomicBoolean triggered = new AtomicBoolean(false);
    public final ArrayList verificationResources = new ArrayList();

    public AdSessionHolder(boolean htmlSession) {
        this.htmlSession = htmlSession;
    }

    public static void logEvent(String event) {
        Log.d("OMSDK", "Session event - " + event);
    }

    public void startSession(Context context, View adView) {
        Omid.activate(context);
        Partner partner = Partner.createPartner("bidmachine", "3.8.0");
        boolean html = htmlSession && adView instanceof WebView;
        AdSessionContext sessionContext = html
                ? AdSessionContext.createHtmlAdSessionContext(partner, (WebView) adView, null, null)
                : AdSessionContext.createNativeAdSessionContext(partner, "", verificationResources, null, null);
        AdSessionConfiguration configuration = AdSessionConfiguration.createAdSessionConfiguration(
                html ? CreativeType.HTML_DISPLAY : CreativeType.VIDEO, ImpressionType.BEGIN_TO_RENDER,
                Owner.NATIVE, html ? Owner.NONE : Owner.NATIVE, false);
        AdSession session = AdSession.createAdSession(configuration, sessionContext);
        session.registerAdView(adView);
        adEvents = AdEvents.createAdEvents(session);
        if (!html) {
            mediaEvents = MediaEvents.createMediaEvents(session);
        }
        adSession = session;
        session.start();
        logEvent("start");
        reportLoaded(adEvents);
    }

    public void reportLoaded(AdEvents adEvents) {
        adEvents.loaded();
        logEvent("onAdLoaded");
    }

    public void finishSession() {
        AdSession session = adSession;
        if (session != null) {
            session.finish();
            logEvent("finish");
        }
    }

    // Reports a page error to the session (ad/internal/WorkTask kind 6).
    public void onPageError(model.PageEvent event) {
        if (adSession != null) {
            adSession.error(com.iab.omid.library.appodeal.adsession.ErrorType.GENERIC, event.message);
            logEvent("error");
        }
    }
}
