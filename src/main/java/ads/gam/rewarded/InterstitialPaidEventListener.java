/*
 * Forwards each paid event from an interstitial to the owning GamInterstitialAd. It posts a
 * TaskRunnable that carries this listener and the ad value, so revenue handling runs from that
 * ad's post.
 */
package ads.gam.rewarded;

import app.render.TaskRunnable;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class InterstitialPaidEventListener implements OnPaidEventListener {
   public final GamInterstitialAd interstitial;

   public InterstitialPaidEventListener(GamInterstitialAd interstitial) {
      this.interstitial = interstitial;
   }

   @Override
   public final void onPaidEvent(AdValue value) {
      TaskRunnable task = new TaskRunnable(12, this, value);
      this.interstitial.post(task);
   }
}
