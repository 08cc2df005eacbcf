/*
 * Checks that FoldWindowObserver.start reports fold posture and display rotation as JSON to the
 * named Unity object's OnNativeDisplayChanged. WindowInfoTracker is overridden so every activity's
 * layout stream is the posture flow the test controls. Rotation is changed through the display
 * shadow. The main looper is idled after each change so posted work and delayed sends run.
 * Teardown stops the observer and idles before resetting the tracker and clearing static state, so
 * later tests start without a live observer or activity.
 */
package com.evdalio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;

import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowLayoutInfo;

import com.unity3d.player.MyFCMActivity;
import com.unity3d.player.UnityMessages;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import launcher.AndroidHost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AndroidHost.class)
public class FoldWindowObserverTest {
    private final UnityMessages unity = new UnityMessages();
    // The device's posture, as the window library reports it for the activity.
    private final MutableStateFlow<WindowLayoutInfo> posture =
            StateFlowKt.MutableStateFlow(layout(FoldingFeature.State.HALF_OPENED));

    @After
    public void tearDown() {
        // Idling after stop runs anything stop posted before the tracker override is removed.
        FoldWindowObserver.stop();
        shadowOf(Looper.getMainLooper()).idle();
        WindowInfoTracker.reset();
        // currentActivity is static and would otherwise carry this test's activity into later
        // tests.
        UnityPlayer.currentActivity = null;
        unity.close();
    }

    private static WindowLayoutInfo layout(FoldingFeature.State state) {
        // The hinge spans 2000 px at y 1200 with zero height and horizontal orientation, separates
        // only when half opened and is never occluding.
        FoldingFeature hinge = new FoldingFeature() {
            @Override
            public Rect getBounds() {
                return new Rect(0, 1200, 2000, 1200);
            }

            @Override
            public boolean isSeparating() {
                return state == FoldingFeature.State.HALF_OPENED;
            }

            @Override
            public FoldingFeature.OcclusionType getOcclusionType() {
                return FoldingFeature.OcclusionType.NONE;
            }

            @Override
            public FoldingFeature.Orientation getOrientation() {
                return FoldingFeature.Orientation.HORIZONTAL;
            }

            @Override
            public FoldingFeature.State getState() {
                return state;
            }
        };
        return new WindowLayoutInfo(List.of(hinge));
    }

    /**
     * Parses the most recent payload for the Game target; it throws if nothing was sent.
     */
    private JSONObject last() throws Exception {
        List<String> sent = unity.to("Game.OnNativeDisplayChanged");
        return new JSONObject(sent.get(sent.size() - 1));
    }

    @Test
    public void foldAndRotationChangesReachUnity() throws Exception {
        WindowInfoTracker.overrideDecorator(tracker -> activity -> posture);
        MyFCMActivity activity = Robolectric.buildActivity(MyFCMActivity.class).setup().get();

        FoldWindowObserver.start("Game");
        // The first report is delivered through the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject first = last();
        assertEquals("foldState", first.getString("eventType"));
        assertEquals("halfOpened", first.getString("foldState"));
        // The first report has no earlier posture, so previousFoldState is unknown and initial is
        // true.
        assertEquals("unknown", first.getString("previousFoldState"));
        assertTrue(first.getBoolean("initial"));
        assertTrue(first.getInt("windowWidth") > 0);
        JSONObject hinge = first.getJSONArray("features").getJSONObject(0);
        assertEquals("halfOpened", hinge.getString("state"));
        assertEquals("horizontal", hinge.getString("orientation"));
        // The feature's y and width come from the hinge bounds: top 1200, width 2000.
        assertEquals(1200, hinge.getInt("y"));
        assertEquals(2000, hinge.getInt("width"));
        assertTrue(hinge.getBoolean("separating"));
        assertFalse(hinge.getBoolean("occluding"));

        // A new posture is sent once it has held for 200 ms.
        posture.setValue(layout(FoldingFeature.State.FLAT));
        shadowOf(Looper.getMainLooper()).idle();
        // A plain idle runs only work due now, so the flat posture is still held back and the
        // count stays at the initial report.
        assertEquals(1, unity.to("Game.OnNativeDisplayChanged").size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        JSONObject flat = last();
        assertEquals("flat", flat.getString("foldState"));
        // The second report names the posture it replaced and is no longer initial.
        assertEquals("halfOpened", flat.getString("previousFoldState"));
        assertFalse(flat.getBoolean("initial"));

        Display display = activity.getWindowManager().getDefaultDisplay();
        // A rotation sends its own event type carrying degrees, and the last known fold state
        // rides along.
        shadowOf(display).setRotation(Surface.ROTATION_90);
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject rotation = last();
        assertEquals("rotation", rotation.getString("eventType"));
        assertEquals(90, rotation.getInt("rotation"));
        assertEquals("flat", rotation.getString("foldState"));
    }

    @Test
    public void withoutCurrentActivityTheFailureIsSent() {
        UnityPlayer.currentActivity = null;

        FoldWindowObserver.start("Game");
        shadowOf(Looper.getMainLooper()).idle();

        // With no activity, start sends a single failed event and nothing else.
        assertEquals(List.of("{\"eventType\":\"failed\"}"), unity.to("Game.OnNativeDisplayChanged"));
    }
}
