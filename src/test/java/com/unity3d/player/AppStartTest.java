/*
 * Checks what the app does as the process starts and as its main activity comes back. The
 * application class has to be the one that enables Firebase delivery metrics export and passes
 * memory warnings to registered callbacks. The activity's resume compares Robolectric's clock with
 * the time it was paused. After a long enough gap it schedules an alarm that relaunches the
 * activity and kills the process; after a shorter gap it does neither. Further tests cover
 * replacing the launch intent and a push message reaching the messaging listener through the
 * Firebase receiver.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Process;

import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

// The app's classes are instrumented so that their clock is Robolectric's.
@RunWith(AndroidHost.class)
@Config(instrumentedPackages = "com.unity3d.player")
public class AppStartTest {

    /**
     * Returns the shadow of the application's alarm service, so the resume tests can read what was
     * scheduled.
     */
    private ShadowAlarmManager alarms() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void onCreateTurnsOnDeliveryMetricsExport() {
        // The application is built from the manifest, so this confirms that its onCreate ran
        // before any test body.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(FirebaseMessaging.getInstance().deliveryMetricsExportToBigQueryEnabled());
    }

    @Test
    public void memoryWarningsReachTheRegisteredCallbacks() {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> heard = new ArrayList<>();
        app.registerComponentCallbacks(new ComponentCallbacks2() {
            @Override public void onTrimMemory(int level) { heard.add(level); }
            @Override public void onLowMemory() { heard.add(-1); }
            @Override public void onConfigurationChanged(Configuration newConfig) { }
        });
        // The trim level is passed through unchanged, and onLowMemory shows up as -1, in call
        // order.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        app.onLowMemory();
        assertEquals(List.of(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN, -1), heard);
    }

    @Test
    public void resumeAfterThirtyMinutesSchedulesRelaunchAndKillsProcess() {
        ActivityController<MyFCMActivity> activity = Robolectric.buildActivity(MyFCMActivity.class).setup();
        activity.pause();
        // Thirty-one minutes is past the thirty-minute limit; the instrumented app reads this
        // advanced clock.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        // Read after the clock is moved but before resume; the clock does not move on its own, so
        // the alarm time is exactly this value plus 1000.
        long now = ShadowSystem.currentTimeMillis();
        activity.resume();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.type);
        // The relaunch is set one second after the resume, on the wall clock because the type is
        // RTC.
        assertEquals(now + 1000, alarm.triggerAtTime);
        Intent relaunch = shadowOf(alarm.operation).getSavedIntent();
        // The relaunch intent targets the same activity and carries the REBOOT extra, so the new
        // launch can tell it apart.
        assertEquals("reboot", relaunch.getStringExtra("REBOOT"));
        assertEquals(MyFCMActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void resumeWithinThirtyMinutesKeepsProcess() {
        ActivityController<MyFCMActivity> activity = Robolectric.buildActivity(MyFCMActivity.class).setup();
        activity.pause();
        // Twenty-nine minutes falls below the limit, so no alarm is scheduled and the process
        // stays alive.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(29));
        activity.resume();

        assertNull(alarms().getNextScheduledAlarm());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void newIntentReplacesTheLaunchIntent() {
        ActivityController<MyFCMActivity> activity = Robolectric.buildActivity(MyFCMActivity.class).setup();
        Intent next = new Intent(Intent.ACTION_VIEW).putExtra("from", "notification");
        activity.newIntent(next);
        // After newIntent, getIntent returns the new intent object itself.
        assertSame(next, activity.get().getIntent());
    }

    @Test
    public void messageFromPlayServicesReachesTheListenerServiceThroughFirebase() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // As Google Play services sends it: Firebase's receiver binds the messaging service.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .setPackage(app.getPackageName())
                .putExtra("google.message_id", "m-1")
                .putExtra("score", "42");
        // An ordered broadcast with the app's package set reaches only this app's receiver.
        app.sendOrderedBroadcast(message, null);
        // Delivery crosses threads, so the loop idles the main looper and sleeps for up to 100
        // rounds of 50 ms (5 s), stopping as soon as the tag logs anything.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("oywy").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // The listener service logs the message's data, so the custom score extra shows up in its
        // first log line.
        assertTrue(ShadowLog.getLogsForTag("oywy").get(0).msg.contains("score=42"));
    }
}
