/*
 * Receives Ad Manager interstitial load results and routes them to one owner, picked by kind at
 * construction. On success, every kind stores the loaded interstitial on its owner. Kinds 0 to 2
 * also attach a paid-event forwarder and then post a task that carries this callback and the ad.
 * Other kinds notify the InterstitialWrapper and then the AdLoadListener held in callback
 * directly. Failures follow the same split: kinds 0 to 2 post them, and other kinds report them
 * straight to the AdLoadListener.
 */
package ads.gam.rewarded;

import app.render.TaskRunnable;

import errors.AdErrorInfo;

import adapters.gam.GamInterstitialAdapter;
import adapters.gam.InterstitialPaidEventForwarder;

import nativeadapter.NativeAdLoader;
import nativeadapter.NativePaidEventListener;

import loading.AdLoadListener;

import wrappers.InterstitialWrapper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import io.bidmachine.ExpirationHandler;

// Shared interstitial load callback; kind selects which ad wrapper owns it.
public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
   /**
    * kinds 0 and 1 mean GamInterstitialAdapter and 2 NativeAdLoader. Kind 3 and
    * above treat listener as an InterstitialWrapper and callback as an AdLoadListener.
    */
   public final int kind;
   /**
    * Cast in each result to the concrete owner that kind selects. An owner of the wrong class
    * throws ClassCastException on the first result.
    */
   public final ExpirationHandler.Listener listener;
   /**
    * This class reads it directly only for kinds other than 0 to 2, and then as an AdLoadListener.
    */
   public final Object callback;

   public InterstitialLoadCallback(ExpirationHandler.Listener listener, Object callback, int kind) {
      super();
      this.kind = kind;
      this.listener = listener;
      this.callback = callback;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      // For kinds 0 to 2 the error is not handled here. Kind 0 posts TaskRunnable(11, this,
      // error), kind 1 posts TaskRunnable(22, this, error), and kind 2 posts an a_2 to the
      // NativeAdLoader, so handling runs from the owner's post.
      switch(this.kind) {
      case 0:
         ((GamInterstitialAdapter)this.listener).post(new TaskRunnable(11, this, error));
         break;
      case 1:
         ((GamInterstitialAdapter)this.listener).post(new TaskRunnable(22, this, error));
         break;
      case 2:
         ((NativeAdLoader)this.listener).post(new com.unity3d.services.core.properties.a_2(7, this, error));
         break;
      case 3:
         new AdErrorInfo(AdErrorInfo.LOAD_FAILED, error.getCode(), error.getMessage());
         ((AdLoadListener)this.callback).onLoadFailed();
         break;
      case 4:
         new AdErrorInfo(AdErrorInfo.LOAD_FAILED, error.getCode(), error.getMessage());
         ((AdLoadListener)this.callback).onLoadFailed();
         break;
      default:
         new AdErrorInfo(AdErrorInfo.LOAD_FAILED, error.getCode(), error.getMessage());
         ((AdLoadListener)this.callback).onLoadFailed();
      }

   }

   @Override
   public final void onAdLoaded(AdManagerInterstitialAd loadedAd) {
      AdManagerInterstitialAd interstitial;
      InterstitialWrapper wrapper;
      switch(this.kind) {
      case 0:
         interstitial = (AdManagerInterstitialAd)loadedAd;
         GamInterstitialAdapter gamAd = (GamInterstitialAdapter)this.listener;
         // Paid-event forwarding is installed and the ad is stored on the owner before the task is
         // posted, so the task finds both in place when it runs.
         interstitial.setOnPaidEventListener(new InterstitialPaidEventForwarder(gamAd));
         gamAd.interstitialAd = interstitial;
         gamAd.post(new TaskRunnable(10, this, interstitial));
         break;
      case 1:
         interstitial = (AdManagerInterstitialAd)loadedAd;
         GamInterstitialAdapter adapter = (GamInterstitialAdapter)this.listener;
         interstitial.setOnPaidEventListener(new InterstitialPaidEventForwarder(adapter));
         adapter.interstitialAd = interstitial;
         // Kind 1 does the same work as kind 0 but posts a differently tagged TaskRunnable.
         adapter.post(new TaskRunnable(23, this, interstitial));
         break;
      case 2:
         interstitial = (AdManagerInterstitialAd)loadedAd;
         NativeAdLoader loader = (NativeAdLoader)this.listener;
         // The native owner gets a NativePaidEventListener instead of the forwarder that kinds 0
         // and 1 use.
         interstitial.setOnPaidEventListener(new NativePaidEventListener(loader));
         loader.interstitialAd = interstitial;
         loader.post(new com.unity3d.services.core.properties.a_2(6, this, interstitial));
         break;
      case 3:
         interstitial = (AdManagerInterstitialAd)loadedAd;
         wrapper = (InterstitialWrapper)this.listener;
         // Kinds 3 and above attach no paid-event listener here. The wrapper receives the ad
         // first, then notifyLoaded, and only then is the AdLoadListener told of success.
         wrapper.interstitialAd = interstitial;
         wrapper.notifyLoaded();
         ((AdLoadListener)this.callback).onLoadSucceeded();
         break;
      case 4:
         interstitial = (AdManagerInterstitialAd)loadedAd;
         wrapper = (InterstitialWrapper)this.listener;
         wrapper.interstitialAd = interstitial;
         wrapper.notifyLoaded();
         ((AdLoadListener)this.callback).onLoadSucceeded();
         break;
      default:
         interstitial = (AdManagerInterstitialAd)loadedAd;
         wrapper = (InterstitialWrapper)this.listener;
         wrapper.interstitialAd = interstitial;
         wrapper.notifyLoaded();
         ((AdLoadListener)this.callback).onLoadSucceeded();
      }

   }
}
