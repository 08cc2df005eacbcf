package com.priterex.essentialkit.ratemyapp;

import com.google.android.play.core.review.ReviewInfo;

/**
 * A review request has two stages: getting the review info, then launching the review flow with
 * it. The game's listener hears the end of both.
 */
public interface IStoreReview
{
    interface IRequestStoreReviewListener
    {
        void onSuccess();

        void onFailure(String error);
    }

    interface IRequestReviewInfoListener
    {
        void onSuccess(ReviewInfo reviewInfo);

        void onFailure(String error);
    }

    interface ILaunchReviewFlowListener
    {
        void onSuccess();

        void onFailure(String error);
    }
}
