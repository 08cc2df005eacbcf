/*
 * Checks that ScreenshotLifecycleObserver.start sends an empty message to the named object's
 * OnScreenCaptured each time the screen is captured over the resumed activity. A paused activity
 * reports nothing. captureScreen plays the system's part by calling the activity's registered
 * capture observer, then idles the main looper so the callback is delivered.
 */
package com.evdalio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.IScreenCaptureObserver;
import android.os.Looper;

import com.unity3d.player.MyFCMActivity;
import com.unity3d.player.UnityMessages;

import launcher.AndroidHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AndroidHost.class)
public class ScreenshotLifecycleObserverTest {
    private final UnityMessages unity = new UnityMessages();

    @After
    public void tearDown() {
        unity.close();
    }

    /** What the system does when the user captures the screen over the activity. */
    private static void captureScreen(Activity activity) throws Exception {
        // Reflection reads the framework's private capture-callback handler and its binder
        // observer; calling onScreenCaptured on it is what the system does on a capture.
        Object handler = ReflectionHelpers.getField(activity, "mScreenCaptureCallbackHandler");
        IScreenCaptureObserver observer = ReflectionHelpers.getField(handler, "mObserver");
        observer.onScreenCaptured();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void captureOfTheResumedActivityReachesUnity() throws Exception {
        // setup leaves the game activity resumed.
        ActivityController<MyFCMActivity> game = Robolectric.buildActivity(MyFCMActivity.class).setup();

        // start runs after the activity exists, and idling lets its registration finish before the
        // first capture.
        ScreenshotLifecycleObserver.start("Game");
        shadowOf(Looper.getMainLooper()).idle();
        captureScreen(game.get());
        assertEquals(1, unity.to("Game.OnScreenCaptured").size());

        // Paused, the activity reports nothing; resumed again, it does.
        game.pause();
        captureScreen(game.get());
        // The capture while paused added nothing, so the count stays at 1.
        assertEquals(1, unity.to("Game.OnScreenCaptured").size());
        game.resume();
        captureScreen(game.get());
        assertEquals(2, unity.to("Game.OnScreenCaptured").size());
        // Every payload is the empty string; only the call itself carries the event.
        assertTrue(unity.to("Game.OnScreenCaptured").stream().allMatch(String::isEmpty));
    }
}
