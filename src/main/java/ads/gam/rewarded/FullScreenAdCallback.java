/*
 * Relays full-screen content events from the Google Mobile Ads SDK to the ShowCallback given at
 * construction; every event casts it to AdEventListener. Clicks and impressions are reported on
 * that listener directly. On dismissal, the code goes from the listener's owner through
 * AdProcessHost and v0_2 to field b, and reports the process finished and then closed. A failed
 * show becomes an AdErrorInfo that is sent through the owner's AdContainer. In every method, all
 * branches of the switch on kind run the same code, so the value of kind does not change
 * behaviour.
 */
package ads.gam.rewarded;

import errors.AdErrorInfo;

import app.ads.AdContainer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import process.AdProcessHost;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.v0_2;

import mediation.AdEventListener;
import mediation.ShowCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
   public final int kind;
   /**
    * Must be an AdEventListener at runtime. Any other ShowCallback throws ClassCastException on
    * the first event.
    */
   public final ShowCallback callback;

   public FullScreenAdCallback(ShowCallback callback, int kind) {
      super();
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void onAdClicked() {
      switch(this.kind) {
      case 0:
         ((AdEventListener)this.callback).reportClick();
         break;
      case 1:
         ((AdEventListener)this.callback).reportClick();
         break;
      default:
         ((AdEventListener)this.callback).reportClick();
      }

   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      switch(this.kind) {
      case 0:
         AdEventListener firstListener = (AdEventListener)this.callback;
         ((AdProcessCallback)((v0_2)(AdProcessHost)firstListener.owner).b).processFinished();
         ((AdProcessCallback)((v0_2)(AdProcessHost)firstListener.owner).b).processClosed();
         break;
      case 1:
         AdEventListener secondListener = (AdEventListener)this.callback;
         ((AdProcessCallback)((v0_2)(AdProcessHost)secondListener.owner).b).processFinished();
         ((AdProcessCallback)((v0_2)(AdProcessHost)secondListener.owner).b).processClosed();
         break;
      default:
         AdEventListener defaultListener = (AdEventListener)this.callback;
         ((AdProcessCallback)((v0_2)(AdProcessHost)defaultListener.owner).b).processFinished();
         ((AdProcessCallback)((v0_2)(AdProcessHost)defaultListener.owner).b).processClosed();
      }

   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      AdErrorInfo errorInfo;
      switch(this.kind) {
      case 0:
         // The SDK error's code and message are copied into an AdErrorInfo tagged SHOW_FAILED, so
         // the container receives the SDK's own code rather than a generic failure.
         errorInfo = new AdErrorInfo(AdErrorInfo.SHOW_FAILED, error.getCode(), error.getMessage());
         ((AdProcessCallback)((AdContainer)((AdEventListener)this.callback).owner).container).processShowFail(errorInfo);
         break;
      case 1:
         errorInfo = new AdErrorInfo(AdErrorInfo.SHOW_FAILED, error.getCode(), error.getMessage());
         ((AdProcessCallback)((AdContainer)((AdEventListener)this.callback).owner).container).processShowFail(errorInfo);
         break;
      default:
         errorInfo = new AdErrorInfo(AdErrorInfo.SHOW_FAILED, error.getCode(), error.getMessage());
         ((AdProcessCallback)((AdContainer)((AdEventListener)this.callback).owner).container).processShowFail(errorInfo);
      }

   }

   @Override
   public final void onAdImpression() {
      switch(this.kind) {
      case 0:
         ((AdEventListener)this.callback).reportImpression();
         break;
      case 1:
         ((AdEventListener)this.callback).reportImpression();
         break;
      default:
         ((AdEventListener)this.callback).reportImpression();
      }

   }
}
