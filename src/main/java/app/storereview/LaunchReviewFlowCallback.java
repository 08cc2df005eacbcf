/*
 * Bridges a Google Play Tasks result to an IStoreReview launch listener. Success and failure are
 * each passed, together with the listener, to a static StoreReview method: b for success and a for
 * failure.
 */
package app.storereview;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.priterex.essentialkit.ratemyapp.IStoreReview;
import com.priterex.essentialkit.ratemyapp.StoreReview;

public final class LaunchReviewFlowCallback implements OnSuccessListener, OnFailureListener {
   public final IStoreReview.ILaunchReviewFlowListener listener;

   public LaunchReviewFlowCallback(IStoreReview.ILaunchReviewFlowListener listener) {
      this.listener = listener;
   }

   @Override
   public void onFailure(Exception exception) {
      StoreReview.a(this.listener, exception);
   }

   @Override
   public void onSuccess(Object result) {
      // The success result is cast to Void, so it must be null or a Void; any other type throws
      // ClassCastException.
      StoreReview.b(this.listener, (Void) result);
   }
}
