/*
 * Checks DeeplinkActivity by launching it with Robolectric intents and capturing what it sends to
 * Unity. A VIEW intent carrying data has its link sent to NativeMsgRx.OnDeeplink. The intent is
 * also kept in the static launchIntent, MyFCMActivity is started, and the activity finishes.
 * Another action, or a VIEW intent with no data, sends nothing to Unity but still hands over to
 * the game activity.
 */
package com.evdalio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.unity3d.player.MyFCMActivity;
import com.unity3d.player.UnityMessages;

import java.util.List;

import launcher.AndroidHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AndroidHost.class)
public class DeeplinkActivityTest {
    /**
     * unity.to(target) returns the payloads sent to that object and method; each test builds its
     * own capture and closes it afterwards.
     */
    private final UnityMessages unity = new UnityMessages();

    @After
    public void tearDown() {
        unity.close();
    }

    private DeeplinkActivity open(Intent intent) {
        // setup runs the activity through create, start and resume, so forwarding done at startup
        // has happened by the time this returns.
        return Robolectric.buildActivity(DeeplinkActivity.class, intent).setup().get();
    }

    @Test
    public void viewLinkReachesUnityAndOpensTheGame() {
        Context context = RuntimeEnvironment.getApplication();
        String link = "com.unicornstudio.cashparty.slots.casino.vegas.free://bonus?id=7";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The manifest routes the link to the activity.
        assertEquals(DeeplinkActivity.class.getName(),
                context.getPackageManager().resolveActivity(view, 0).activityInfo.name);

        DeeplinkActivity activity = open(view);

        assertEquals(List.of(link), unity.to("NativeMsgRx.OnDeeplink"));
        // assertSame requires the very intent instance that was launched, not an equal copy.
        assertSame(view, DeeplinkActivity.launchIntent);
        assertEquals(MyFCMActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherActionOrNoDataSendsNothing() {
        // A MAIN intent with data still starts the game activity.
        DeeplinkActivity main = open(new Intent(Intent.ACTION_MAIN, Uri.parse("https://example.com/x")));
        // A VIEW intent without data still finishes the activity.
        DeeplinkActivity empty = open(new Intent(Intent.ACTION_VIEW));

        // Neither launch sends a deeplink message.
        assertTrue(unity.to("NativeMsgRx.OnDeeplink").isEmpty());
        assertEquals(MyFCMActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(empty.isFinishing());
    }
}
