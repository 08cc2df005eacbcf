/*
 * Drives BidMachineInterstitialAd from load to show against a network registered under the name
 * test, and records each listener callback as a string. TestNetwork's interstitial answers load
 * with success or with a chosen error. On show it emits shown, clicked, an optional finish and
 * closed, in that order. It keeps its load callback so a test can fire expiry later. Loads are
 * awaited by polling the main looper until the recorder holds the expected count, and the registry
 * is cleared after each test.
 */
package ads.bidmachine.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import launcher.AndroidHost;

import ad.internal.CreativeTimeoutListener;
import ads.unified.UnifiedFullScreenAd;
import errors.AdErrorInfo;
import io.bidmachine.AdContentType;
import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.AdRewardedListener;
import io.bidmachine.BidMachineAd;
import io.bidmachine.ContextProvider;
import io.bidmachine.ExpirationHandler;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.NetworkRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

// An interstitial built, loaded and shown through the SDK stand-in: the request runs in
// AdRequestRunnable, the ad object comes from BidMachineInterstitialAd, and each event reaches the
// app's listener through AdEventNotifier, AdFailNotifier and ObjectCallbackTask.
@RunWith(AndroidHost.class)
public class BidMachineInterstitialAdTest {

    // A network whose interstitial reports what the test asks of it.
    static class TestNetwork extends NetworkAdapter {
        /**
         * When set, load reports this error instead of success.
         */
        AdErrorInfo loadError;
        /**
         * When true, show emits a finish, which the listener sees as a reward and then as a close
         * with true.
         */
        boolean rewards;
        /**
         * Kept from the last load so the expiry test can fire processExpired on the loaded ad.
         */
        AdProcessCallback callback;

        TestNetwork() {
            // Requests name this network by the same string, test.
            super("test");
        }

        @Override
        public UnifiedFullScreenAd createInterstitial() {
            return new UnifiedFullScreenAd() {
                @Override
                public void load(ContextProvider contextProvider, AdProcessCallback adCallback) {
                    callback = adCallback;
                    if (loadError != null) {
                        adCallback.processLoadFail(loadError);
                    } else {
                        adCallback.processLoadSuccess();
                    }
                }

                @Override
                public void show(ContextProvider contextProvider, AdProcessCallback adCallback) {
                    // Shown reaches the listener as an impression and finished as rewarded; closed
                    // is reported last.
                    adCallback.processShown();
                    adCallback.processClicked();
                    if (rewards) {
                        adCallback.processFinished();
                    }
                    adCallback.processClosed();
                }
            };
        }
    }

    /**
     * Records every callback of both listeners as one string each, in arrival order; failure
     * strings carry the error message.
     */
    static class Recorder implements FullScreenAdListener, AdRewardedListener {
        final List<String> events = new ArrayList<>();

        public void onAdLoaded(BidMachineAd ad) { events.add("loaded"); }
        public void onAdLoadFailed(BidMachineAd ad, AdErrorInfo error) { events.add("load failed " + error.getMessage()); }
        public void onAdImpression(BidMachineAd ad) { events.add("impression"); }
        public void onAdClicked(BidMachineAd ad) { events.add("clicked"); }
        public void onAdExpired(BidMachineAd ad) { events.add("expired"); }
        public void onAdShowFailed(BidMachineAd ad, AdErrorInfo error) { events.add("show failed " + error.getMessage()); }
        public void onAdClosed(BidMachineAd ad, boolean finished) { events.add("closed " + finished); }
        public void onAdRewarded(BidMachineAd ad) { events.add("rewarded"); }
    }

    private final TestNetwork network = new TestNetwork();
    private final Recorder recorder = new Recorder();
    /**
     * A new ad for each test, since JUnit builds a fresh instance for every test method.
     */
    private final BidMachineInterstitialAd ad = new BidMachineInterstitialAd(RuntimeEnvironment.getApplication());

    @After
    public void clearNetworks() {
        // The registry is reached through static calls, so a registered network would otherwise
        // carry over into the next test.
        NetworkRegistry.clear();
    }

    private static AdRequest request(AdFormat format, String network) {
        // Builds an interstitial request for the given format, naming the network that should
        // serve it.
        return new InterstitialRequestBuilder(new AdPlacementConfig(format)).setNetwork(network).build();
    }

    // The request runs on the SDK's background thread; its answer comes back on the main thread.
    private void load(AdRequest request, int events) throws InterruptedException {
        ad.setListener(recorder);
        ad.load(request);
        // Up to 200 rounds of 10 ms; events is the total the recorder should hold, including
        // events from earlier loads.
        for (int i = 0; i < 200 && recorder.events.size() < events; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsShowsAndClosesThroughTheNetwork() throws InterruptedException {
        NetworkRegistry.registerNetwork(network);
        network.rewards = true;
        load(request(AdFormat.createInterstitial(AdContentType.Static), "test"), 1);
        // Idling after show delivers any callbacks posted to the main looper.
        ad.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "impression", "clicked", "rewarded", "closed true"), recorder.events);
        // Duplicate showing is disabled, so closing destroys the ad.
        assertTrue(ad.destroyed);
    }

    @Test
    public void expiryReachesTheListener() throws InterruptedException {
        NetworkRegistry.registerNetwork(network);
        load(request(AdFormat.createInterstitial(AdContentType.All), "test"), 1);
        // Fires expiry through the callback the network kept from its load.
        network.callback.processExpired();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "expired"), recorder.events);
    }

    @Test
    public void rewardedPlacementFailsTheInterstitialRequest() throws InterruptedException {
        NetworkRegistry.registerNetwork(network);
        // A rewarded format on the interstitial ad fails the load with a placement mismatch
        // message.
        load(request(AdFormat.createRewarded(AdContentType.All), "test"), 1);
        assertEquals(List.of("load failed Rewarded placement used for interstitial placement"), recorder.events);
    }

    @Test
    public void unknownNetworkAndFailedLoadAreReported() throws InterruptedException {
        // No network is registered yet, so the load ends in No fill.
        load(request(AdFormat.createInterstitial(AdContentType.Video), "unknown"), 1);
        NetworkRegistry.registerNetwork(network);
        network.loadError = AdErrorInfo.of("network failed");
        // Waits for two events in total, since the recorder still holds the first failure.
        load(request(AdFormat.createInterstitial(AdContentType.Video), "test"), 2);
        // Showing after a failed load is reported as a show failure.
        ad.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("load failed No fill", "load failed network failed", "show failed Ad is not loaded"), recorder.events);
    }

    @Test
    public void creativeTimeoutFailsTheLoad() {
        ad.setListener(recorder);
        // A 5000 ms creative timeout whose listener feeds the ad's event callback; no load is
        // started here.
        ExpirationHandler timeout = new ExpirationHandler(5000, new CreativeTimeoutListener(new AdResponseAdProcessCallback(ad.events)));
        timeout.start();
        // After four seconds of main looper time the timer has not fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of(), recorder.events);
        // One more second reaches 5000 ms, and the load fails with the timeout message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("load failed Creative loading timeout reached (-1)"), recorder.events);
    }
}
