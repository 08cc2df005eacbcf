// Stand-in for an obfuscated internal of the Vungle SDK (its identity can't be told from the code,
// and no registry here serves it): a view whose touches app/dispatch/TouchListenerDispatch passes
// on; it leaves the touch to the view.
package com.vungle.ads.internal;

import android.view.MotionEvent;
import android.view.View;

public class n1_2 {
    public static boolean a(n1_2 owner, View view, MotionEvent event) {
        return false;
    }
}
