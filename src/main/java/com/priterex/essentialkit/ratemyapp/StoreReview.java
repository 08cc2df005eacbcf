/*
 * requestStoreReview starts the first stage with a ReviewInfoCallback built from this instance and
 * the game's listener. Each stage attaches one callback object as both the success and the failure
 * listener of the returned Play task. On success a..d forward the value; on failure they forward
 * the exception's message.
 */
package com.priterex.essentialkit.ratemyapp;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.storereview.LaunchReviewFlowCallback;
import app.storereview.RequestReviewInfoCallback;

/**
 * Play's in-app review: requests the review info, then launches the review flow over the
 * activity. The static a..d bridge the task callbacks to the listeners.
 */
public class StoreReview
{
    private final Activity activity;
    private final ReviewManager reviewManager;

    public StoreReview(Activity activity)
    {
        this.activity = activity;
        // The manager is created once per instance from the activity and reused for both stages.
        this.reviewManager = ReviewManagerFactory.create(activity);
    }

    public void requestStoreReview(IStoreReview.IRequestStoreReviewListener listener)
    {
        requestReviewInfo(new ReviewInfoCallback(this, listener));
    }

    public void requestReviewInfo(IStoreReview.IRequestReviewInfoListener listener)
    {
        RequestReviewInfoCallback callback = new RequestReviewInfoCallback(listener);
        reviewManager.requestReviewFlow().addOnSuccessListener(callback).addOnFailureListener(callback);
    }

    public void launchReviewFlow(ReviewInfo reviewInfo, IStoreReview.ILaunchReviewFlowListener listener)
    {
        LaunchReviewFlowCallback callback = new LaunchReviewFlowCallback(listener);
        // This stage needs the ReviewInfo from the first stage and the activity held here.
        reviewManager.launchReviewFlow(activity, reviewInfo).addOnSuccessListener(callback).addOnFailureListener(callback);
    }

    public static void a(IStoreReview.ILaunchReviewFlowListener listener, Exception exception)
    {
        // getMessage can be null, so onFailure may receive a null error.
        listener.onFailure(exception.getMessage());
    }

    public static void b(IStoreReview.ILaunchReviewFlowListener listener, Void result)
    {
        listener.onSuccess();
    }

    public static void c(IStoreReview.IRequestReviewInfoListener listener, ReviewInfo reviewInfo)
    {
        listener.onSuccess(reviewInfo);
    }

    public static void d(IStoreReview.IRequestReviewInfoListener listener, Exception exception)
    {
        // Same as the launch-flow failure: the listener gets only the message, possibly null.
        listener.onFailure(exception.getMessage());
    }
}
