// Stand-in for an obfuscated AppLovin SDK internal (the SDK is not served): a touch handler, which
// a merged touch listener of the project calls; it consumes nothing.
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;

public final class d2_2 {
    public static boolean F(View view, MotionEvent event) {
        return false;
    }
}
