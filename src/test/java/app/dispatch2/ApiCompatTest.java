/*
 * Checks under Robolectric that ApiCompat.setCutoutModeAlways sets a window's layout params to lay
 * the window into the display cutout on every edge.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;

import android.view.WindowManager;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AndroidHost.class)
public class ApiCompatTest {

    @Test
    public void letsTheWindowIntoTheCutoutOnEveryEdge() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        ApiCompat.setCutoutModeAlways(params);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, params.layoutInDisplayCutoutMode);
    }
}
