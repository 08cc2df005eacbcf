/*
 * Second stage of a store review request. It receives the outcome of the launched review flow and
 * forwards success or failure to the listener held by the ReviewInfoCallback that created it. When
 * that listener is null, the result is dropped.
 */
package com.priterex.essentialkit.ratemyapp;

public final class ReviewFlowCallbackAdapter implements IStoreReview.ILaunchReviewFlowListener {
    public final ReviewInfoCallback reviewInfoCallback;
    public ReviewFlowCallbackAdapter(ReviewInfoCallback reviewInfoCallback) {
        this.reviewInfoCallback = reviewInfoCallback;
    }

    @Override
    public final void onFailure(String str) {
        IStoreReview.IRequestStoreReviewListener iRequestStoreReviewListener = this.reviewInfoCallback.listener;
        if (iRequestStoreReviewListener != null) {
            iRequestStoreReviewListener.onFailure(str);
        }
    }

    @Override
    public final void onSuccess() {
        IStoreReview.IRequestStoreReviewListener iRequestStoreReviewListener = this.reviewInfoCallback.listener;
        if (iRequestStoreReviewListener != null) {
            iRequestStoreReviewListener.onSuccess();
        }
    }
}
