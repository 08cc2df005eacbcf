/*
 * First stage of a store review request. A failure to get review info goes straight to the
 * listener. On success, the review flow is launched through StoreReview, with an adapter that
 * reports the final outcome to the same listener.
 */
package com.priterex.essentialkit.ratemyapp;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoCallback implements IStoreReview.IRequestReviewInfoListener {
    public final StoreReview review;
    public final IStoreReview.IRequestStoreReviewListener listener;

    public ReviewInfoCallback(StoreReview storeReview, IStoreReview.IRequestStoreReviewListener iRequestStoreReviewListener) {
        this.review = storeReview;
        this.listener = iRequestStoreReviewListener;
    }

    @Override
    public final void onFailure(String str) {
        IStoreReview.IRequestStoreReviewListener iRequestStoreReviewListener = this.listener;
        if (iRequestStoreReviewListener != null) {
            iRequestStoreReviewListener.onFailure(str);
        }
    }

    @Override
    public final void onSuccess(ReviewInfo reviewInfo) {
        // The adapter reads this object's listener, so both stages report to one listener.
        this.review.launchReviewFlow(reviewInfo, new ReviewFlowCallbackAdapter(this));
    }
}
