package com.priterex.essentialkit.ratemyapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.model.ReviewErrorCode;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.unity3d.player.MyFCMActivity;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import launcher.AndroidHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// Play's fake review manager stands where the store would answer.
@RunWith(AndroidHost.class)
@Config(shadows = StoreReviewTest.ShadowReviewManagerFactory.class)
public class StoreReviewTest {

    @Implements(ReviewManagerFactory.class)
    public static class ShadowReviewManagerFactory {
        static ReviewManager manager;

        @Implementation
        protected static ReviewManager create(Context context) {
            return manager;
        }
    }

    /** A store that cannot be reached: the review-info request fails. */
    static class UnreachableStore implements ReviewManager {
        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            return Tasks.forException(new ReviewException(ReviewErrorCode.PLAY_STORE_NOT_FOUND));
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            throw new AssertionError("no review info to launch with");
        }
    }

    private final List<String> heard = new ArrayList<>();
    private final IStoreReview.IRequestStoreReviewListener listener = new IStoreReview.IRequestStoreReviewListener() {
        @Override
        public void onSuccess() {
            heard.add("success");
        }

        @Override
        public void onFailure(String error) {
            heard.add("failure: " + error);
        }
    };
    private Activity activity;

    @Before
    public void startApp() {
        Robolectric.buildActivity(MyFCMActivity.class).setup();
        activity = UnityPlayer.currentActivity;
    }

    @Test
    public void reviewFlowRunsAndListenerHearsItsEnd() {
        ShadowReviewManagerFactory.manager = new FakeReviewManager(activity);
        new StoreReview(activity).requestStoreReview(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success"), heard);
    }

    @Test
    public void failedReviewRequestReachesListener() {
        ShadowReviewManagerFactory.manager = new UnreachableStore();
        new StoreReview(activity).requestStoreReview(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertEquals("failure: " + new ReviewException(ReviewErrorCode.PLAY_STORE_NOT_FOUND).getMessage(), heard.get(0));
    }
}
