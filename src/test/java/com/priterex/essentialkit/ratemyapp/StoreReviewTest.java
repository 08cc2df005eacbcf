/*
 * Checks that StoreReview passes the end of Play's in-app review flow to its listener. A
 * Robolectric shadow of ReviewManagerFactory hands out whatever manager the test puts in its
 * static field: FakeReviewManager for the success path, or the library's own manager for the
 * failure path. The listener turns each outcome into a string, so a test asserts on the list.
 */
package com.priterex.essentialkit.ratemyapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.play.core.review.ReviewException;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

// Play's fake review manager stands where the store would answer.
@RunWith(AndroidHost.class)
@Config(shadows = StoreReviewTest.ShadowReviewManagerFactory.class)
public class StoreReviewTest {

    @Implements(ReviewManagerFactory.class)
    public static class ShadowReviewManagerFactory {
        /**
         * Static so the shadow's static create can read it, and each test sets it before building
         * StoreReview.
         */
        static ReviewManager manager;

        /** Without a fake, the library's own manager, which finds no store here. */
        @Implementation
        protected static ReviewManager create(Context context) {
            // Shadow.directlyOn calls the unshadowed create, so clearing the field does not loop
            // back into this method.
            return manager != null ? manager : Shadow.directlyOn(ReviewManagerFactory.class, "create",
                    ClassParameter.from(Context.class, context));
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
        // Set before StoreReview is built, so its factory call returns the fake manager, whose
        // request and launch both succeed.
        ShadowReviewManagerFactory.manager = new FakeReviewManager(activity);
        new StoreReview(activity).requestStoreReview(listener);
        // One idle runs the posted task callbacks, after which exactly one success has been heard.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success"), heard);
    }

    @Test
    public void failedReviewRequestReachesListener() throws InterruptedException {
        // A cleared field makes the review request fail, and that failure must reach onFailure.
        ShadowReviewManagerFactory.manager = null;
        new StoreReview(activity).requestStoreReview(listener);
        // The failure can take more than one idle to arrive, so the loop idles and sleeps up to
        // 100 times at 20 ms, about two seconds, stopping at the first entry.
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, heard.size());
        // The expected text is built from a ReviewException with PLAY_STORE_NOT_FOUND, so the
        // check follows the library's own wording and shows that the listener receives the
        // exception's message.
        assertEquals("failure: " + new ReviewException(ReviewErrorCode.PLAY_STORE_NOT_FOUND).getMessage(), heard.get(0));
    }
}
