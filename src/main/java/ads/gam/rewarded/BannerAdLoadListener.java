/*
 * Receives Google Mobile Ads banner lifecycle events and routes each one to a single owner, chosen
 * by the kind given to the constructor. Clicks and impressions go to the owner's event callback or
 * event holder, and are dropped when that is null. For kinds 0 to 2, load results are wrapped in a
 * task and handed to the owner's post. Every other kind tells the FullScreenAdWrapper it has
 * loaded and reports straight to the AdLoadListener held in callback. Listener, callback and kind
 * are final, so an instance keeps the same owner and routing for its whole life.
 */
package ads.gam.rewarded;

import app.render.AdLoadTask;
import app.render.TaskRunnable;

import errors.AdErrorInfo;

import adapters.gam.GamBannerAdapter;

import nativeadapter.NativeAdWrapper;

import loading.AdLoadListener;

import showevents.ShowEventHolder;
import showevents.ShowEventListener;

import wrappers.FullScreenAdWrapper;

import mediation.AdEventListener;
import mediation.AdInteractionCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import io.bidmachine.ExpirationHandler;

// Shared ad listener; kind selects which ad wrapper owns it.
public final class BannerAdLoadListener extends AdListener {
   /**
    * kinds 0 and 1 mean GamBannerAdapter and 2 NativeAdWrapper. Kind 3, 4 or any other
    * value treats listener as a FullScreenAdWrapper and callback as an AdLoadListener. An owner of
    * another type throws ClassCastException on the first callback.
    */
   public final int kind;
   /**
    * Owner of this listener. It is declared as ExpirationHandler.Listener, but every callback
    * casts it to the concrete class that kind selects.
    */
   public final ExpirationHandler.Listener listener;
   /**
    * This class reads it directly only for kinds other than 0 to 2, and then as an AdLoadListener.
    * Kinds 0 to 2 pass this whole listener to the posted task instead.
    */
   public final Object callback;

   public BannerAdLoadListener(ExpirationHandler.Listener listener, Object callback, int kind) {
      super();
      this.kind = kind;
      this.listener = listener;
      this.callback = callback;
   }

   private final void noOpA() {
   }

   private final void noOpB() {
   }

   private final void noOpC() {
   }

   private final void noOpD() {
   }

   private final void noOpE() {
   }

   private final void noOpF() {
   }

   private final void noOpG() {
   }

   private final void noOpH() {
   }

   private final void noOpI() {
   }

   private final void noOpJ() {
   }

   private final void noOpK() {
   }

   private final void noOpL() {
   }

   @Override
   public final void onAdClicked() {
      AdInteractionCallback eventCallback;
      ShowEventHolder eventHolder;
      // Cases 0 and 1 are identical. Banner and native owners report through an
      // AdInteractionCallback cast to AdEventListener, while full-screen owners report through a
      // ShowEventHolder cast to ShowEventListener.
      switch(this.kind) {
      case 0:
         eventCallback = ((GamBannerAdapter)this.listener).getEventCallback();
         // A null callback drops the click; it is not queued or retried later.
         if (eventCallback != null) {
            ((AdEventListener)eventCallback).reportClick();
         }
         break;
      case 1:
         eventCallback = ((GamBannerAdapter)this.listener).getEventCallback();
         if (eventCallback != null) {
            ((AdEventListener)eventCallback).reportClick();
         }
         break;
      case 2:
         eventCallback = ((NativeAdWrapper)this.listener).getEventCallback();
         if (eventCallback != null) {
            ((AdEventListener)eventCallback).reportClick();
         }
         break;
      case 3:
         eventHolder = ((FullScreenAdWrapper)this.listener).getEventHolder();
         if (eventHolder != null) {
            ((ShowEventListener)eventHolder).notifyClick();
         }
         break;
      case 4:
         eventHolder = ((FullScreenAdWrapper)this.listener).getEventHolder();
         if (eventHolder != null) {
            ((ShowEventListener)eventHolder).notifyClick();
         }
         break;
      default:
         eventHolder = ((FullScreenAdWrapper)this.listener).getEventHolder();
         if (eventHolder != null) {
            ((ShowEventListener)eventHolder).notifyClick();
         }
      }

   }

   @Override
   public final void onAdClosed() {
      switch(this.kind) {
      default:
      }
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      // Kinds 0 to 2 do not handle the failure here. They post a task that carries this listener
      // and the error to the owner, so handling runs from the owner's post rather than on this
      // call stack. Kind 0 posts TaskRunnable(8, this, error), kind 1 posts TaskRunnable(20, this,
      // error), and kind 2 posts an a_2 instead.
      switch(this.kind) {
      case 0:
         ((GamBannerAdapter)this.listener).post(new TaskRunnable(8, this, error));
         break;
      case 1:
         ((GamBannerAdapter)this.listener).post(new TaskRunnable(20, this, error));
         break;
      case 2:
         ((NativeAdWrapper)this.listener).post(new com.unity3d.services.core.properties.a_2(4, this, error));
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
   public final void onAdImpression() {
      AdInteractionCallback eventCallback;
      ShowEventHolder eventHolder;
      // Routing is the same as in onAdClicked, with reportImpression and notifyImpression in place
      // of the click calls; a null callback or holder drops the impression.
      switch(this.kind) {
      case 0:
         eventCallback = ((GamBannerAdapter)this.listener).getEventCallback();
         if (eventCallback != null) {
            ((AdEventListener)eventCallback).reportImpression();
         }
         break;
      case 1:
         eventCallback = ((GamBannerAdapter)this.listener).getEventCallback();
         if (eventCallback != null) {
            ((AdEventListener)eventCallback).reportImpression();
         }
         break;
      case 2:
         eventCallback = ((NativeAdWrapper)this.listener).getEventCallback();
         if (eventCallback != null) {
            ((AdEventListener)eventCallback).reportImpression();
         }
         break;
      case 3:
         eventHolder = ((FullScreenAdWrapper)this.listener).getEventHolder();
         if (eventHolder != null) {
            ((ShowEventListener)eventHolder).notifyImpression();
         }
         break;
      case 4:
         eventHolder = ((FullScreenAdWrapper)this.listener).getEventHolder();
         if (eventHolder != null) {
            ((ShowEventListener)eventHolder).notifyImpression();
         }
         break;
      default:
         eventHolder = ((FullScreenAdWrapper)this.listener).getEventHolder();
         if (eventHolder != null) {
            ((ShowEventListener)eventHolder).notifyImpression();
         }
      }

   }

   @Override
   public final void onAdLoaded() {
      FullScreenAdWrapper wrapper;
      // Success follows the same split as failure: kinds 0 and 1 post an AdLoadTask, kind 2 posts
      // an i_2 to the native owner, and all other kinds report directly.
      switch(this.kind) {
      case 0:
         ((GamBannerAdapter)this.listener).post(new AdLoadTask(this, 15));
         break;
      case 1:
         ((GamBannerAdapter)this.listener).post(new AdLoadTask(this, 16));
         break;
      case 2:
         ((NativeAdWrapper)this.listener).post(new com.mbridge.msdk.config.dynamic.utils.i_2(this, 11));
         break;
      case 3:
         wrapper = (FullScreenAdWrapper)this.listener;
         // The wrapper is told of the load before the AdLoadListener. Anything the listener
         // triggers therefore sees a wrapper that has already been notified.
         wrapper.notifyLoaded();
         ((AdLoadListener)this.callback).onLoadSucceeded();
         break;
      case 4:
         wrapper = (FullScreenAdWrapper)this.listener;
         wrapper.notifyLoaded();
         ((AdLoadListener)this.callback).onLoadSucceeded();
         break;
      default:
         wrapper = (FullScreenAdWrapper)this.listener;
         wrapper.notifyLoaded();
         ((AdLoadListener)this.callback).onLoadSucceeded();
      }

   }

   @Override
   public final void onAdOpened() {
      switch(this.kind) {
      default:
      }
   }
}
