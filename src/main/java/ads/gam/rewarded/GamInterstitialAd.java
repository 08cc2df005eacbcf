/*
 * Loads and shows one Ad Manager interstitial. loadAd starts the SDK's asynchronous
 * AdManagerInterstitialAd.load, and an InterstitialLoadCallback of kind 0 receives the result.
 * show attaches a FullScreenAdCallback of kind 0 and then displays the ad. If interstitialAd is
 * null, show instead reports a show failure through the container of the callback's owner. destroy
 * detaches both SDK listeners and drops the reference.
 */
package ads.gam.rewarded;

import android.app.Activity;
import android.content.Context;

import adrequest.AdRequestContext;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import adsettings.AdSettings;

import app.ads.AdContainer;

import aderrors.AdErrorInfo;

import mediation.AdEventListener;
import mediation.AdLoadCallback;
import mediation.AdLoadParams;
import mediation.InterstitialAdBase;
import mediation.ShowCallback;

public final class GamInterstitialAd extends InterstitialAdBase {
   /**
    * Null before any assignment and after destroy; show treats null as not loaded.
    */
   public AdManagerInterstitialAd interstitialAd;

   public GamInterstitialAd(AdRequestContext requestContext, AdLoadParams loadParams, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, AdSettings settings) {
      super(requestContext, loadParams, format, adUnit, settings);
   }

   @Override
   public final void destroy() {
      InterstitialAd interstitial = this.interstitialAd;
      if (interstitial != null) {
         // Clearing both listeners stops the SDK object from calling back into this ad once it is
         // destroyed.
         interstitial.setFullScreenContentCallback(null);
         this.interstitialAd.setOnPaidEventListener(null);
         this.interstitialAd = null;
      }
   }

   @Override
   public final void loadAd(Context context, AdLoadCallback callback) {
      Waterfall.Configuration.AdUnit adUnit = this.adUnit;
      AdManagerInterstitialAd.load(context, adUnit.getAdUnitId(), AdRequestHelper.buildAdRequest(adUnit), new InterstitialLoadCallback(this, callback, 0));
   }

   @Override
   public final void show(Activity activity, ShowCallback callback) {
      InterstitialAd interstitial = this.interstitialAd;
      if (interstitial != null) {
         // The full-screen callback is attached before show, so it receives events from the very
         // start of the display.
         interstitial.setFullScreenContentCallback(new FullScreenAdCallback(callback, 0));
         this.interstitialAd.show(activity);
      } else {
         // With no ad, the show fails at once with an AdErrorInfo built from this message alone,
         // and the callback's container is told through processShowFail.
         AdErrorInfo errorInfo = AdErrorInfo.fromMessage("Internal GAM interstitial object is null or not loaded");
         ((AdProcessCallback)((AdContainer)((AdEventListener)callback).owner).container).processShowFail(errorInfo);
      }

   }
}
