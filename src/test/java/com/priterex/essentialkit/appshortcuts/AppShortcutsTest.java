/*
 * Exercises AppShortcuts against the platform ShortcutManager inside a Unity activity started by
 * Robolectric. Add publishes a dynamic shortcut whose intent goes through
 * AppShortcutRedirectActivity with the shortcut id as an extra, and Remove drops it. The redirect
 * activity hands the id to the click listener, starts the game activity and finishes. A launch
 * recorded before Initialize is held in static state and delivered to the listener later on the
 * main looper.
 */
package com.priterex.essentialkit.appshortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import com.unity3d.player.MyFCMActivity;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import launcher.AndroidHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

// The C# side's part: the feature made with Unity's current activity, a listener that records.
@RunWith(AndroidHost.class)
public class AppShortcutsTest {

    private final List<String> clicks = new ArrayList<>();
    private Activity activity;

    @Before
    public void startApp() {
        // Starting the Unity activity sets UnityPlayer.currentActivity, which the tests then use
        // as their context.
        Robolectric.buildActivity(MyFCMActivity.class).setup();
        activity = UnityPlayer.currentActivity;
        // The listener and the pending launched shortcut are static, so they are reset before each
        // test; otherwise one test's click could reach another test's listener.
        AppShortcuts.clickListener = null;
        AppShortcuts.launchedShortcut = null;
    }

    /**
     * Reads the shortcuts the system manager holds, so the assertions check what was actually
     * published.
     */
    private List<ShortcutInfo> dynamicShortcuts() {
        return activity.getSystemService(ShortcutManager.class).getDynamicShortcuts();
    }

    @Test
    public void addPublishesShortcutThatOpensRedirectActivityAndRemoveDropsIt() {
        AppShortcuts shortcuts = new AppShortcuts(activity);
        shortcuts.Add(new AppShortcutItem("daily-bonus", "Daily bonus", "Collect your coins", "Shortcut_Icon.png"));

        ShortcutInfo published = dynamicShortcuts().get(0);
        assertEquals("daily-bonus", published.getId());
        assertEquals("Daily bonus", published.getShortLabel().toString());
        Intent intent = published.getIntent();
        assertEquals("com.priterex.appshortcuts.OPEN", intent.getAction());
        assertEquals(AppShortcutRedirectActivity.class.getName(), intent.getComponent().getClassName());
        // The redirect activity reads the id back from this extra key to know which shortcut was
        // opened.
        assertEquals("daily-bonus", intent.getStringExtra(AppShortcuts.IDENTIFIER_KEY));

        shortcuts.Remove("daily-bonus");
        // Remove takes the same id that Add published, and after it the system holds no dynamic
        // shortcuts.
        assertTrue(dynamicShortcuts().isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void addWithoutTitleThrows() {
        // An empty title makes Add throw IllegalArgumentException.
        new AppShortcuts(activity).Add(new AppShortcutItem("empty", "", null, null));
    }

    @Test
    public void openingShortcutReachesListenerAndOpensApp() {
        // The listener just appends each delivered id, so the list shows both how many deliveries
        // there were and in what order.
        new AppShortcuts(activity).Initialize(clicks::add);
        Intent open = new Intent(activity, AppShortcutRedirectActivity.class)
                .setAction("com.priterex.appshortcuts.OPEN")
                .putExtra(AppShortcuts.IDENTIFIER_KEY, "daily-bonus");
        // Only create is run, because the redirect does all its work on creation: it calls the
        // listener, starts the Unity activity and finishes itself.
        Activity redirect = Robolectric.buildActivity(AppShortcutRedirectActivity.class, open).create().get();

        assertEquals(List.of("daily-bonus"), clicks);
        assertEquals(MyFCMActivity.class.getName(),
                shadowOf(redirect).getNextStartedActivity().getComponent().getClassName());
        assertTrue(redirect.isFinishing());
    }

    @Test
    public void clickBeforeInitializeIsReplayedAfterIt() {
        // Marks a shortcut as launched before any listener exists, as happens when the app is
        // opened from a shortcut.
        AppShortcuts.setLaunchedShortcut("daily-bonus");
        new AppShortcuts(activity).Initialize(clicks::add);
        // Initialize does not deliver the pending id in place, so the list is still empty right
        // after the call.
        assertTrue(clicks.isEmpty());

        // Advancing the main looper by 100 ms runs the scheduled delivery, and the id reaches the
        // listener once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("daily-bonus"), clicks);
    }
}
