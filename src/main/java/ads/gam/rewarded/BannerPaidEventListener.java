/*
 * Forwards each paid event from a banner to the owning GamBannerAd by posting a TaskRunnable that
 * carries this listener and the ad value.
 */
package ads.gam.rewarded;

import app.render.TaskRunnable;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class BannerPaidEventListener implements OnPaidEventListener {
   public final GamBannerAd banner;

   public BannerPaidEventListener(GamBannerAd banner) {
      this.banner = banner;
   }

   @Override
   public final void onPaidEvent(AdValue value) {
      TaskRunnable task = new TaskRunnable(9, this, value);
      this.banner.post(task);
   }
}
