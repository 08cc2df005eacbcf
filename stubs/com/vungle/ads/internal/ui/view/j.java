// Stand-in for an obfuscated internal of the Vungle SDK (its identity can't be told from the code,
// and no registry here serves it): a view whose touches app/dispatch/TouchListenerDispatch passes
// on; it leaves the touch to the view.
package com.vungle.ads.internal.ui.view;

import android.view.MotionEvent;
import android.view.View;

public class j {
    public static boolean a(j owner, View view, MotionEvent event) {
        return false;
    }
}
