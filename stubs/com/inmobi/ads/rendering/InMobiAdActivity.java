// Stand-in for the InMobi SDK's full-screen ad activity (an ad service, served by no registry
// here): the four touch handlers of its ad screen that app/ui/InMobiTouchListener calls. Each
// handler takes the touch for its control, and the activity keeps which control was touched last.
package com.inmobi.ads.rendering;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class InMobiAdActivity extends Activity {
    public int touchedControl = -1;
    public View touchedView;

    public static boolean a(InMobiAdActivity activity, View view, MotionEvent event) {
        return activity.onControlTouch(0, view);
    }

    public static boolean b(InMobiAdActivity activity, View view, MotionEvent event) {
        return activity.onControlTouch(1, view);
    }

    public static boolean c(InMobiAdActivity activity, View view, MotionEvent event) {
        return activity.onControlTouch(2, view);
    }

    public static boolean d(InMobiAdActivity activity, View view, MotionEvent event) {
        return activity.onControlTouch(3, view);
    }

    private boolean onControlTouch(int control, View view) {
        touchedControl = control;
        touchedView = view;
        return true;
    }
}
