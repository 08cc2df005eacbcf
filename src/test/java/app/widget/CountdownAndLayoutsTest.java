/*
 * Exercises three custom views. CircularProgressView's countdown is driven by advancing
 * Robolectric's paused main looper by set spans. ProportionalLayout sizes its children by ratio,
 * and AspectRatioTextureView derives its height from its width; both are checked with a single
 * measure pass under exact specs.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import launcher.AndroidHost;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AndroidHost.class)
public class CountdownAndLayoutsTest {

    @Test
    public void countdownRingTicksDownAndTellsItsListenerOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircularProgressView ring = new CircularProgressView(activity);
        activity.setContentView(ring);
        AtomicInteger completed = new AtomicInteger();
        ring.setListener(completed::incrementAndGet);
        ring.setDurationMs(3000);
        ring.startAnimation();

        // Idling advances the fake clock and runs each callback due in that span, so 1200 ms into
        // a 3000 ms run the ring has reached 2 but not finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals(2, ring.value);
        assertEquals(0, completed.get());

        // Three more seconds go well past the 3000 ms mark, and the listener must still have fired
        // exactly once, so the extra time must not call it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, ring.value);
        assertEquals(100f, ring.progressPercent, 0f);
        assertEquals(1, completed.get());
    }

    @Test
    public void countdownDoesNotStartWhileDetached() {
        // The ring is built on the Application context and never attached to a window, so
        // startAnimation must leave no pending task scheduled.
        CircularProgressView ring = new CircularProgressView(RuntimeEnvironment.getApplication());
        ring.setDurationMs(3000);
        ring.startAnimation();
        assertEquals(null, ring.pendingTask);
    }

    @Test
    public void proportionalLayoutSizesChildrenToTheirRatio() {
        Context context = RuntimeEnvironment.getApplication();
        ProportionalLayout layout = new ProportionalLayout(context);
        View half = new View(context);
        layout.addView(half, new ProportionalLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300, 0.5f, 0.25f));
        View whole = new View(context);
        // A ratio of 1 is not applied.
        layout.addView(whole, new ProportionalLayoutParams(120, 80, 1f, 1f));
        // Worked example: MATCH_PARENT resolves to the 400 px width, and 400 × 0.5 = 200; the
        // ratio scales the child's own 300 px height, so 300 × 0.25 = 75 rather than 600 × 0.25.
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        assertEquals(200, half.getMeasuredWidth());
        assertEquals(75, half.getMeasuredHeight());
        assertEquals(120, whole.getMeasuredWidth());
        assertEquals(80, whole.getMeasuredHeight());
    }

    @Test
    public void textureViewKeepsTheVideoAspectRatio() {
        AspectRatioTextureView video = new AspectRatioTextureView(RuntimeEnvironment.getApplication());
        video.setVideoAspectRatio(1.6f);
        // The width is kept at 1000 and the height becomes 1000 / 1.6 = 625, overriding the exact
        // 1000 height spec.
        video.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        assertEquals(1000, video.getMeasuredWidth());
        assertEquals(625, video.getMeasuredHeight());
    }
}
