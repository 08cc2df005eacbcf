package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AndroidHost.class)
public class InMobiTouchListenerTest {

    // Android hands each touch on an ad control to the listener, which passes it to the activity's
    // handler for that control; kinds past 2 share the last handler.
    @Test
    public void aTouchReachesTheHandlerOfItsControl() {
        InMobiAdActivity activity = Robolectric.buildActivity(InMobiAdActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        for (int kind : new int[] {0, 2, 7}) {
            View control = new View(activity);
            control.setOnTouchListener(new InMobiTouchListener(activity, kind));
            assertTrue(control.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0)));
            assertEquals(Math.min(kind, 3), activity.touchedControl);
            assertSame(control, activity.touchedView);
        }
    }
}
