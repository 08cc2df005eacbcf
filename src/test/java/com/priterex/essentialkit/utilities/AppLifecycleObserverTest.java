/*
 * Checks that an observer built around the game activity reports the process going to the
 * background and back. A listener that records each callback by name feeds the shared heard list,
 * and the activity controller drives the activity through pause, stop, restart and resume. The
 * main looper is idled after each change, so posted lifecycle work reaches the listener before the
 * list is checked.
 */
package com.priterex.essentialkit.utilities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.priterex.essentialkit.utilities.interfaces.IAppLifeCycleListener;
import com.unity3d.player.MyFCMActivity;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

// A sandbox of its own: the process lifecycle counts every activity that the process has started.
@RunWith(AndroidHost.class)
@Config(instrumentedPackages = "com.priterex.essentialkit.utilities")
public class AppLifecycleObserverTest {

    /**
     * Records callbacks in the order they arrive; the final assertion compares the whole sequence,
     * so a missing or extra callback fails the test.
     */
    private final List<String> heard = new ArrayList<>();

    @Test
    public void processGoingToBackgroundAndBackReachesListener() {
        // setup() creates, starts and resumes the activity, so the app is already in the
        // foreground when the observer is built.
        ActivityController<MyFCMActivity> game = Robolectric.buildActivity(MyFCMActivity.class).setup();
        new AppLifecycleObserver(UnityPlayer.currentActivity, new IAppLifeCycleListener() {
            @Override
            public void onApplicationResume() {
                heard.add("resume");
            }

            @Override
            public void onApplicationPause() {
                heard.add("pause");
            }

            @Override
            public void onApplicationQuit() {
                heard.add("quit");
            }
        });
        // Added while the app is in the foreground: the observer hears that at once.
        assertEquals(List.of("resume"), heard);

        game.pause().stop();
        // Idling for a full second runs posted work that falls due within that time, so the pause
        // is recorded before the activity returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        game.restart().start().resume();
        // Runs the work that the resume posted; without it the second resume would not be in the
        // list yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("resume", "pause", "resume"), heard);
    }
}
