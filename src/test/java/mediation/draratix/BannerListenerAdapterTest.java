/*
 * Checks that BannerListenerAdapter forwards a DraraTix banner's listener events to an AdMob
 * banner callback. A recording callback logs each report by name, and the adapter is installed as
 * the banner's listener. Five events fired through getListener must then come out in the same
 * order, with one report each.
 */
package mediation.draratix;

import static org.junit.Assert.assertEquals;

import com.draratix.android.sdk.banner.DraraTixBannerView;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

import java.util.ArrayList;
import java.util.List;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AndroidHost.class)
public class BannerListenerAdapterTest {

    @Test
    public void bannerEventsReachAdMobsCallback() {
        // All five overridden methods of the anonymous callback append to this list, so its order
        // is what the final assertion checks.
        List<String> reported = new ArrayList<>();
        MediationBannerAdCallback admob = new MediationBannerAdCallback() {
            @Override
            public void reportAdClicked() {
                reported.add("clicked");
            }

            @Override
            public void reportAdImpression() {
                reported.add("impression");
            }

            @Override
            public void onAdOpened() {
                reported.add("opened");
            }

            @Override
            public void onAdClosed() {
                reported.add("closed");
            }

            @Override
            public void onAdLeftApplication() {
                reported.add("left application");
            }
        };
        DraraTixBannerView banner = new DraraTixBannerView(RuntimeEnvironment.getApplication());
        banner.setListener(new BannerListenerAdapter(admob));

        // The events fire in a different order from the callback's declarations, so the matching
        // sequence shows that each event reaches its own report.
        banner.getListener().onAdImpression(banner);
        banner.getListener().onAdClicked(banner);
        banner.getListener().onAdOpened(banner);
        banner.getListener().onAdLeftApplication(banner);
        banner.getListener().onAdClosed(banner);

        assertEquals(List.of("impression", "clicked", "opened", "left application", "closed"), reported);
    }
}
