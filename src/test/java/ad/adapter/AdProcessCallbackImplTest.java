/*
 * Robolectric tests that give an interstitial ad a recording listener and route its events through
 * AdProcessCallbackImpl into an MRAID web view. Each test drives the view, drains the main looper,
 * then compares the recorded callbacks in order.
 */
package ad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import launcher.AndroidHost;

import ad.mraid.AdWebView;
import ad.mraid.MraidConfig;
import ads.bidmachine.fullscreen.BidMachineInterstitialAd;
import errors.AdErrorInfo;
import io.bidmachine.AdListener;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.BidMachineAd;
import io.bidmachine.h1_2;
import request.AdRequest2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

// The MRAID banner's view joined to its ad process as TaskRunner task 11 joins them: the view's
// load, display, failures, expiry and link click reach the app's listener through
// AdProcessCallbackImpl.
@RunWith(AndroidHost.class)
public class AdProcessCallbackImplTest {

    /**
     * Stores each callback as a string in arrival order, so one list comparison checks both which
     * callbacks fired and their sequence; failures carry their code and message.
     */
    static class Recorder implements AdListener {
        final List<String> events = new ArrayList<>();

        public void onAdLoaded(BidMachineAd ad) { events.add("loaded"); }
        public void onAdLoadFailed(BidMachineAd ad, AdErrorInfo error) { events.add("load failed " + error.getCode() + " " + error.getMessage()); }
        public void onAdImpression(BidMachineAd ad) { events.add("impression"); }
        public void onAdClicked(BidMachineAd ad) { events.add("clicked"); }
        public void onAdExpired(BidMachineAd ad) { events.add("expired"); }
        public void onAdShowFailed(BidMachineAd ad, AdErrorInfo error) { events.add("show failed " + error.getMessage()); }
    }

    private final Recorder recorder = new Recorder();

    /**
     * Each test builds a new ad and view; JUnit makes a new instance per test method, so the
     * recorder starts empty every time.
     */
    private AdWebView banner() {
        BidMachineInterstitialAd ad = new BidMachineInterstitialAd(RuntimeEnvironment.getApplication());
        ad.setListener(recorder);
        MraidConfig config = new MraidConfig(1);
        config.callback = new AdProcessCallbackImpl(new h1_2(new AdProcessCallback(ad.events)), 0);
        return new AdWebView(RuntimeEnvironment.getApplication(), config);
    }

    @Test
    public void loadedBannerReportsExpiryAndClick() {
        AdWebView view = banner();
        view.load("<div>ad</div>");
        view.display(null);
        view.expire();
        // click hands back the creative's request, so the test can check that it was completed.
        AdRequest2 request = view.click("https://example.com/landing");
        // Runs the tasks queued on the main looper, so callbacks posted there are recorded before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "impression", "expired", "clicked"), recorder.events);
        // The link went to the browser and the creative's request was completed.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/landing", opened.getDataString());
        assertTrue(request.completed);
    }

    @Test
    public void failedLoadAndShowReachTheListener() {
        AdWebView view = banner();
        // Empty markup fails the load with code 107, and the display that follows fails as not
        // loaded, so neither loaded nor impression is recorded.
        view.load("");
        view.display(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("load failed 107 Creative markup is empty (1)", "show failed Creative is not loaded (3)"), recorder.events);
    }
}
