// Stand-in for an obfuscated AppLovin SDK internal (the SDK is not served): a touch handler of its
// ad view, which a merged touch listener of the project calls; it consumes nothing.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

public final class b_2 {
    public static boolean c(View view, MotionEvent event) {
        return false;
    }
}
