/*
 * Bridges a Google Play Tasks result to an IStoreReview request-info listener. On success the
 * result is cast to ReviewInfo and passed with the listener to StoreReview.c. On failure the
 * exception and the listener go to StoreReview.d.
 */
package app.storereview;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.review.ReviewInfo;
import com.priterex.essentialkit.ratemyapp.IStoreReview;
import com.priterex.essentialkit.ratemyapp.StoreReview;

public final class RequestReviewInfoCallback implements OnSuccessListener, OnFailureListener {
   public final IStoreReview.IRequestReviewInfoListener listener;

   public RequestReviewInfoCallback(IStoreReview.IRequestReviewInfoListener listener) {
      this.listener = listener;
   }

   @Override
   public void onFailure(Exception exception) {
      StoreReview.d(this.listener, exception);
   }

   @Override
   public void onSuccess(Object result) {
      // A result of any type other than ReviewInfo throws ClassCastException before the listener
      // is reached.
      StoreReview.c(this.listener, (ReviewInfo) result);
   }
}
