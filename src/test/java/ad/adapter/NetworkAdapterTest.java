/*
 * Drives AdProcessAdapter and BidMachineAdLoader through load, show and release as a caller would,
 * and checks what reaches the app's listener as the ordered strings in recorder. Every ad is built
 * through callback(), which wires a fresh BidMachineInterstitialAd to recorder, so all adapters in
 * one test write to one list in call order. Loads, shows and releases finish on Robolectric's
 * paused main looper, so each test idles it (or advances its clock) before asserting.
 * showReservedGam puts a GAM ad into a hub's reserved store, so the GAM path can load and show.
 */
package ad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;

import launcher.AndroidHost;

import ad.mraid.ViewMode;
import ads.bidmachine.fullscreen.BidMachineInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import gam.ShowableAd;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.h1_2;
import io.bidmachine.iab.mraid.MraidActivity;
import io.bidmachine.v0_2;
import items.ItemStore;
import mraid.MraidFullscreenAd;
import process.AdEventListener;
import process.AdHolder;
import services.AdServiceHub;
import session.RenderSession;
import wrappers.InterstitialWrapper;
import wrappers.RewardedWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// The network adapters as the SDK's core runs them: a step loads with the ad response's network
// parameters (TaskRunner tasks 11 and 12 load the MRAID markup, TaskDispatcher kind 22 shows a
// reserved GAM ad) and the ad's events reach the app's listener through the host's process
// callback.
@RunWith(AndroidHost.class)
public class NetworkAdapterTest {

    /**
     * JUnit makes a new test instance for each method, so this list starts empty in every test and
     * collects the events of all adapters built in that test.
     */
    private final AdProcessCallbackImplTest.Recorder recorder = new AdProcessCallbackImplTest.Recorder();
    /**
     * Application-context provider used for loads and MRAID shows; the GAM show uses a provider
     * built on a created activity instead.
     */
    private final ContextProvider provider = new ContextProvider(RuntimeEnvironment.getApplication());

    /**
     * Each call makes a new interstitial whose listener is recorder and passes its events to an
     * AdProcessCallback, so adapter callbacks end up as recorder's strings.
     */
    private AdProcessCallback callback() {
        BidMachineInterstitialAd ad = new BidMachineInterstitialAd(RuntimeEnvironment.getApplication());
        ad.setListener(recorder);
        return new AdProcessCallback(ad.events);
    }

    /**
     * Reads the arguments in pairs, e.g. params("score", "1", "price", "0.5") puts score→1 and
     * price→0.5; with an odd count, keysAndValues[i + 1] indexes past the end and throws.
     */
    private static AdEventListener params(String... keysAndValues) {
        AdEventListener params = new AdEventListener();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.values.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    /**
     * Runs the tasks queued so far on the main looper; adapter results reach recorder only once
     * this has run.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fullscreenMraidLoadsAndShows() {
        AdProcessAdapter adapter = new AdProcessAdapter(ViewMode.Interstitial, 0);
        v0_2 host = new v0_2(callback());
        // creative_adm carries the markup and omid asks for measurement; without creative_adm the
        // load fails with code 107, as failedLoadsAndShowsAreReported checks.
        adapter.load(provider, host, new AdHolder(), params("creative_adm", "<div>ad</div>", "omid", "true"), new NetworkAdUnit());
        // The load completes on the looper, so it is idled before the show.
        idle();
        adapter.show(provider, host, new RendererConfiguration());
        // The show starts MraidActivity through an intent; Robolectric records the intent but does
        // not launch the activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MraidActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(ViewMode.Interstitial, intent.getSerializableExtra("InterstitialType"));
        // The activity is built by hand from the recorded intent, and the impression is asserted
        // only after it is created and the looper idled.
        Robolectric.buildActivity(MraidActivity.class, intent).create();
        idle();
        assertEquals(List.of("loaded", "impression"), recorder.events);
        // A second show finds the ad shown.
        adapter.show(provider, host, new RendererConfiguration());
        idle();
        // Index 2 is the entry after loaded and impression, so the repeated show's failure comes
        // third.
        assertEquals("show failed MRAID fullscreen object is already was shown", recorder.events.get(2));
    }

    @Test
    public void bannerMraidLoadsAndShowsOnce() {
        // The banner path uses BidMachineAdLoader with an h1_2 host, where the fullscreen path
        // uses AdProcessAdapter with a v0_2 host.
        BidMachineAdLoader loader = new BidMachineAdLoader();
        loader.load(provider, new h1_2(callback()), new AdHolder(), params("creative_adm", "<div>banner</div>"), new NetworkAdUnit());
        loader.show(new RendererConfiguration());
        // The second show leaves no trace: recorder still holds a single impression.
        loader.show(new RendererConfiguration());
        idle();
        assertEquals(List.of("loaded", "impression"), recorder.events);
    }

    // A GAM interstitial reserved for the unit and loaded, then shown on an activity.
    private InterstitialWrapper showReservedGam(AdManagerInterstitialAd gamAd) {
        // Anonymous subclass with empty notifyLoaded, onExpired and load; only its interstitialAd
        // field is set.
        InterstitialWrapper reserved = new InterstitialWrapper() {
            public void notifyLoaded() { }
            public void onExpired() { }
            public void load(android.content.Context context, events.AdLoadListener listener) { }
        };
        // With gamAd null, the load still reports loaded but the show fails with "Exception
        // showing InternalGAM object".
        reserved.interstitialAd = gamAd;
        showReservedGam(reserved, 1);
        return reserved;
    }

    // A GAM ad (adType 1 an interstitial, 2 a rewarded ad) reserved for the unit and loaded, then
    // shown on an activity.
    private void showReservedGam(ShowableAd reserved, int adType) {
        AdServiceHub hub = new AdServiceHub();
        NetworkAdUnit unit = new NetworkAdUnit();
        // The reserved ad is given status 3 before the load; after a successful show,
        // reservedGamInterstitialShows reads 4.
        reserved.status = 3;
        ((ItemStore) hub.store).reserved.put(unit, reserved);
        AdProcessAdapter adapter = new AdProcessAdapter(hub, adType);
        v0_2 host = new v0_2(callback());
        // The reserved map is keyed by this unit object, so the load gets the same instance; a
        // fresh hub with nothing reserved fails with "Can't find reserved GAMAd by NetworkAdUnit",
        // and leaving out score fails first with a missing-parameter error.
        adapter.load(provider, host, new AdHolder(), params("ad_unit_id", "/1/gam", "score", "1", "price", "0.5"), unit);
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The show gets a provider built on a created activity rather than the application
        // context.
        adapter.show(new ContextProvider(activity), host, new RendererConfiguration());
        idle();
    }

    @Test
    public void reservedGamInterstitialShows() {
        InterstitialWrapper reserved = showReservedGam(new AdManagerInterstitialAd() { });
        assertEquals(List.of("loaded", "impression"), recorder.events);
        // The show moved the wrapper's status from 3 to 4.
        assertEquals(4, reserved.status);
    }

    @Test
    public void reservedGamRewardedShows() {
        // Only load is overridden, with an empty body; the rewardedAd field is set below.
        RewardedWrapper reserved = new RewardedWrapper() {
            public void load(android.content.Context context, events.AdLoadListener listener) { }
        };
        reserved.rewardedAd = new RewardedAd() { };
        showReservedGam(reserved, 2);
        assertEquals(List.of("loaded", "impression"), recorder.events);
    }

    @Test
    public void failedLoadsAndShowsAreReported() {
        // No markup; a GAM ad without its score; a GAM ad that nothing reserved; a show before any
        // load; a reserved ad whose show throws (its GAM ad is gone).
        new AdProcessAdapter(ViewMode.Interstitial, 0).load(provider, new v0_2(callback()), new AdHolder(), params(), new NetworkAdUnit());
        // Has ad_unit_id and price but no score, so the load fails before any reserved ad is
        // looked up.
        new AdProcessAdapter(new AdServiceHub(), 1).load(provider, new v0_2(callback()), new AdHolder(), params("ad_unit_id", "/1/gam", "price", "0.5"), new NetworkAdUnit());
        // All parameters are present, but a fresh hub has nothing reserved under this new unit.
        new AdProcessAdapter(new AdServiceHub(), 2).load(provider, new v0_2(callback()), new AdHolder(), params("ad_unit_id", "/1/gam", "score", "1", "price", "0.5"), new NetworkAdUnit());
        // Show without a load: the adapter has no fullscreen object, giving "object is null".
        new AdProcessAdapter(ViewMode.Interstitial, 0).show(provider, new v0_2(callback()), new RendererConfiguration());
        // The null GAM ad still loads, so this call adds two entries: loaded, then the show's
        // exception failure.
        showReservedGam(null);
        // Entries come in call order because every adapter here reports to the same recorder.
        assertEquals(List.of(
                "load failed 107 Missing network parameter: creative_adm",
                "load failed 107 Missing network parameter: score",
                "load failed 107 Can't find reserved GAMAd by NetworkAdUnit",
                "show failed MRAID fullscreen object is null",
                "loaded",
                "show failed Exception showing InternalGAM object"), recorder.events);
    }

    @Test
    public void releasedMeasuredCreativeEndsItsSession() {
        // Release hands the creative's measurement session (started as the SDK's core would on
        // display) to WorkTask kind 0, which ends it.
        AdProcessAdapter adapter = new AdProcessAdapter(ViewMode.Interstitial, 0);
        adapter.load(provider, new v0_2(callback()), new AdHolder(), params("creative_adm", "<div>ad</div>", "omid", "true"), new NetworkAdUnit());
        idle();
        // After an omid load, loadedAd holds a RenderSession; the test starts its session itself
        // with a fresh view.
        RenderSession session = (RenderSession) adapter.loadedAd;
        session.startSession(RuntimeEnvironment.getApplication(), new View(RuntimeEnvironment.getApplication()));
        // release clears loadedAd at once, while the session's finish is posted and shows up only
        // after the next idle.
        adapter.release();
        assertNull(adapter.loadedAd);
        idle();
        List<String> events = session.adSession.events;
        assertEquals("finish", events.get(events.size() - 1));
        // A second later the adapter's release ends: the full-screen ad is closed and dropped.
        MraidFullscreenAd ad = (MraidFullscreenAd) adapter.listener;
        // idleFor advances the paused looper's clock by one second so the delayed close runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ad.ready);
        assertNull(adapter.listener);

        // The banner's release ends the same way: its view is dropped.
        BidMachineAdLoader loader = new BidMachineAdLoader();
        loader.load(provider, new h1_2(callback()), new AdHolder(), params("creative_adm", "<div>banner</div>", "omid", "true"), new NetworkAdUnit());
        idle();
        // With omid set, the banner's view exists once the load's looper task has run.
        assertNotNull(loader.adView);
        // destroy, like release, drops the view only after the one-second delay.
        loader.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(loader.adView);
    }
}
