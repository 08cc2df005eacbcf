/*
 * Loads and owns one Ad Manager banner view with a fixed AdSize. loadAd builds a new
 * AdManagerAdView that fills its parent, sets the unit id, the listeners and the size, and then
 * requests an ad. getAdView returns that view, and destroy detaches the paid listener, destroys
 * the view and clears the field.
 */
package ads.gam.rewarded;

import android.content.Context;
import android.view.ViewGroup;

import adrequest.AdRequestContext;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import adsettings.AdSettings;

import mediation.AdLoadCallback;
import mediation.AdLoadParams;
import mediation.BannerAd;

public final class GamBannerAd extends BannerAd {
   /**
    * Null before loadAd and after destroy, so getAdView returns null in those states.
    */
   public AdManagerAdView adView;
   public final AdSize adSize;

   public GamBannerAd(AdRequestContext requestContext, AdLoadParams loadParams, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, AdSettings settings, AdSize adSize) {
      super(requestContext, loadParams, format, adUnit, settings);
      this.adSize = adSize;
   }

   @Override
   public final void destroy() {
      BaseAdView view = this.adView;
      // With no view, destroy does nothing. A second call, or a call before loadAd, therefore has
      // no effect.
      if (view != null) {
         view.setOnPaidEventListener(null);
         this.adView.destroy();
         this.adView = null;
      }
   }

   @Override
   public final AdManagerAdView getAdView() {
      return this.adView;
   }

   @Override
   public final void loadAd(Context context, AdLoadCallback callback) {
      this.adView = new AdManagerAdView(context);
      // -1 is ViewGroup.LayoutParams.MATCH_PARENT, used here for both width and height.
      this.adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      AdManagerAdView view = this.adView;
      Waterfall.Configuration.AdUnit adUnit = this.adUnit;
      view.setAdUnitId(adUnit.getAdUnitId());
      view = this.adView;
      BannerAdLoadListener adListener = new BannerAdLoadListener(this, callback, 0);
      view.setAdListener(adListener);
      this.adView.setOnPaidEventListener(new BannerPaidEventListener(this));
      // The listeners and the size are set before loadAd, so the request and its first callbacks
      // already use them.
      this.adView.setAdSize(this.adSize);
      this.adView.loadAd(AdRequestHelper.buildAdRequest(adUnit));
   }
}
