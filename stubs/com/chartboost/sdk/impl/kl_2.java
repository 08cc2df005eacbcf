// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a touch helper that app/dispatch/TouchListenerDispatch
// calls; it hands the touch to the gesture detector.
package com.chartboost.sdk.impl;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class kl_2 {
    public static boolean a(GestureDetector detector, View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    /** A click that app/coroutines2/ActionClickListener hands on, with the action to run. */
    public static void a(kl_2 target, kotlin.jvm.functions.Function0 action, View view) {
        action.invoke();
    }
}
