/*
 * Runs GamAdapterFactory's banner, interstitial and rewarded adapters against the runtime's
 * MobileAds, where MobileAds.serve sets up a fill for a unit id with precision, currency and
 * value, and checks what the waterfall list hears. Loads report to loadCallback, and shows, clicks
 * and closes report through events, whose AdProcessCallback subclass writes to the same list, so
 * one list holds the whole sequence in order. Each load idles the main looper so its callback has
 * run before the test goes on, and a unit never served fails with code 3, "No fill.".
 */
package adapters.gam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import errors.AdErrorInfo;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.v0_2;

import java.util.ArrayList;
import java.util.List;

import launcher.AndroidHost;

import mediation.AdEventListener;
import mediation.AdInstance;
import mediation.AdLoadCallback;
import mediation.AdLoadParams;
import mediation.InterstitialAdBase;
import mediation.LoadResult;

import adrequest.AdRequestContext;

import adsettings.AdSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ze.RewardedAdBase;

import versioning.AdVersion;

@RunWith(AndroidHost.class)
public class GamAdapterFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built with 1 and version 1.0.0, yet getVersion reports the MobileAds version, as the first
     * test checks.
     */
    private final GamAdapterFactory factory = new GamAdapterFactory(1, new AdVersion(1, 0, 0));
    /** What the waterfall hears: loads, failures and the BidMachine ad's process events. */
    private final List<String> waterfall = new ArrayList<>();
    /**
     * The result's response appears as its JSON text, or null when no result is passed.
     */
    private final AdLoadCallback loadCallback = new AdLoadCallback() {
        @Override
        public void onAdLoaded(AdInstance ad, LoadResult result) {
            waterfall.add("loaded " + (result == null ? null : result.response));
        }

        @Override
        public void onAdFailed(AdInstance ad, AdErrorInfo error) {
            waterfall.add("failed " + error.getCode() + " " + error.getMessage());
        }
    };
    /**
     * The v0_2 host wraps an AdProcessCallback built with null, whose overrides write shown,
     * clicked, show failed, finished and closed into the waterfall list.
     */
    private final AdEventListener events = new AdEventListener(new v0_2(new AdProcessCallback(null) {
        @Override
        public void processShown() {
            waterfall.add("shown");
        }

        @Override
        public void processClicked() {
            waterfall.add("clicked");
        }

        @Override
        public void processShowFail(AdErrorInfo error) {
            waterfall.add("show failed " + error.getCode() + " " + error.getMessage());
        }

        @Override
        public void processFinished() {
            waterfall.add("finished");
        }

        @Override
        public void processClosed() {
            waterfall.add("closed");
        }
    }));

    private static Waterfall.Configuration.AdUnit unit(String id) {
        // Every unit uses the bidmachine request agent and one custom targeting pair; only the id
        // varies between tests.
        return Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId(id).setRequestAgent("bidmachine").putCustomTargeting("tier", "1").build();
    }

    private AdInstance load(AdsFormat format, String unitId) {
        // The factory picks the adapter class by format; the looper is idled so the load callback
        // runs before this returns.
        AdInstance ad = factory.createAdapter(new AdRequestContext(), new AdLoadParams(), format, unit(unitId), new AdSettings());
        ad.loadAd(context, loadCallback);
        shadowOf(Looper.getMainLooper()).idle();
        return ad;
    }

    private static String micros(AdInstance ad) {
        Waterfall.Result.EstimatedPrice price = ad.getPaidPrice();
        // Joins value, currency and precision, e.g. serve(unit, 3, "USD", 1500000) reads back as
        // "1500000.0 USD 3".
        return price.getValue().getValue() + " " + price.getCurrency().getValue() + " " + price.getPrecision().getValue();
    }

    @Test
    public void configuredByTheManifestsApplicationIdAndReportsTheSdkVersion() {
        // isConfigured follows the manifest's GAM application id: true with it, false once it is
        // removed.
        assertTrue(factory.isConfigured(context));
        AdVersion version = factory.getVersion();
        assertEquals(MobileAds.getVersion().getMajorVersion() + "." + MobileAds.getVersion().getMinorVersion() + "."
                + MobileAds.getVersion().getMicroVersion(), version.toString());

        // Removes the key from the package's live metadata, the only change between the two
        // isConfigured calls.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData
                .remove("com.google.android.gms.ads.APPLICATION_ID");
        assertFalse(factory.isConfigured(context));
    }

    @Test
    public void bannerLoadsInItsSizeReportsRevenueAndClicksAndIsDestroyed() {
        MobileAds.serve("banner-unit", 3, "USD", 1500000);

        GamBannerAdapter banner = (GamBannerAdapter) load(AdsFormat.Banner_300x250, "banner-unit");
        banner.setEventCallback(events);
        AdManagerAdView view = banner.getView();
        // The click goes through the view and reaches the list as clicked after the idle.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Banner_300x250 gives MEDIUM_RECTANGLE, 320x50 gives BANNER and 728x90 gives LEADERBOARD;
        // createAdapter sets the size even with null context, params and settings.
        assertSame(AdSize.MEDIUM_RECTANGLE, view.getAdSize());
        assertSame(AdSize.BANNER, ((GamBannerAdapter) factory.createAdapter(null, null, AdsFormat.Banner_320x50, unit("u"), null)).adSize);
        assertSame(AdSize.LEADERBOARD, ((GamBannerAdapter) factory.createAdapter(null, null, AdsFormat.Banner_728x90, unit("u"), null)).adSize);
        assertEquals(List.of("loaded {\"adUnitId\":\"banner-unit\",\"filled\":true}", "clicked"), waterfall);
        assertEquals("1500000.0 USD 3", micros(banner));
        // destroyAd drops the view, so getView returns null afterwards.
        banner.destroyAd();
        assertNull(banner.getView());
    }

    @Test
    public void interstitialShowsThenReportsImpressionRevenueClickAndClose() {
        MobileAds.serve("interstitial-unit", 1, "EUR", 250000);
        InterstitialAdBase interstitial = (InterstitialAdBase) load(AdsFormat.InterstitialVideo, "interstitial-unit");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The show reports shown; clicking and dismissing through the adapter's interstitialAd
        // then add clicked, finished and closed in that order.
        interstitial.showAd(activity, events);
        GamInterstitialAdapter adapter = (GamInterstitialAdapter) interstitial;
        adapter.interstitialAd.click();
        adapter.interstitialAd.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("loaded {\"adUnitId\":\"interstitial-unit\",\"filled\":true}", "shown", "clicked", "finished", "closed"), waterfall);
        assertEquals("250000.0 EUR 1", micros(interstitial));
        interstitial.destroyAd();
        assertNull(adapter.interstitialAd);
    }

    @Test
    public void rewardedShownTwiceReportsTheShowFailure() {
        MobileAds.serve("rewarded-unit", 2, "USD", 40000);
        RewardedAdBase rewarded = (RewardedAdBase) load(AdsFormat.Rewarded, "rewarded-unit");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        rewarded.showAd(activity, events);
        // The second show is refused with code 1 and the message "The ad has already been shown."
        // after a single shown entry.
        rewarded.showAd(activity, events);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("loaded {\"adUnitId\":\"rewarded-unit\",\"filled\":true}", "shown", "show failed 1 The ad has already been shown."), waterfall);
        assertEquals("40000.0 USD 2", micros(rewarded));
    }

    @Test
    public void withoutAServedAdEachFormatFailsWithNoFillAndCannotBeShown() {
        // The banner's load failure is listed even though its adapter is not kept.
        load(AdsFormat.Banner, "empty-unit");
        InterstitialAdBase interstitial = (InterstitialAdBase) load(AdsFormat.Interstitial, "empty-unit");
        RewardedAdBase rewarded = (RewardedAdBase) load(AdsFormat.RewardedVideo, "empty-unit");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A show after a failed load reports AdErrorInfo.INTERNAL with a message naming the
        // interstitial or rewarded object.
        interstitial.showAd(activity, events);
        rewarded.showAd(activity, events);

        assertEquals(List.of("failed 3 No fill.", "failed 3 No fill.", "failed 3 No fill.",
                "show failed " + AdErrorInfo.INTERNAL + " Internal GAM interstitial object is null or not loaded",
                "show failed " + AdErrorInfo.INTERNAL + " Internal GAM rewarded object is null or not loaded"), waterfall);
    }
}
