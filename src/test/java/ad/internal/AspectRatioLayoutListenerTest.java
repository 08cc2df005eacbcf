/*
 * Checks AspectRatioLayoutListener by laying out a plain view it listens to and reading the
 * AdViewContainer's layout params afterwards.
 */
package ad.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

// The ad container follows the laid-out view's size at its aspect ratio, and skips unchanged sizes.
@RunWith(AndroidHost.class)
public class AspectRatioLayoutListenerTest {

    @Test
    public void containerFollowsTheLayoutAtItsRatio() {
        Context context = RuntimeEnvironment.getApplication();
        AdViewContainer container = new AdViewContainer(context);
        View ad = new View(context);
        container.layoutListener = new AspectRatioLayoutListener(container, 0.5f);
        ad.addOnLayoutChangeListener(container.layoutListener);
        // A 300×200 layout with ratio 0.5 gives the container width 300 and height 100.
        ad.layout(0, 0, 300, 200);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        assertEquals(300, params.width);
        assertEquals(100, params.height);
        // The height is set by hand; a second layout at the same size leaves it at 42, so the
        // listener did not recompute.
        params.height = 42;
        ad.layout(0, 0, 300, 200);
        assertEquals(42, container.getLayoutParams().height);
    }
}
