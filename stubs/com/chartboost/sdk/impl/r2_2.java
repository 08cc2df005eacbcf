// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a touch helper that app/dispatch/TouchListenerDispatch
// calls; it leaves the touch to the view.
package com.chartboost.sdk.impl;

import android.view.MotionEvent;
import android.view.View;

public class r2_2 {
    public static boolean a(ah_2 owner, View view, MotionEvent event) {
        return false;
    }
}
