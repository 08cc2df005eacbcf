// Stand-in for an obfuscated InMobi SDK internal (the SDK is not served): a touch handler, which a
// merged touch listener of the project calls; it consumes nothing.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public final class wd_2 {
    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
