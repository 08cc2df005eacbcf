// Stand-in for Unity Ads' web view container (an ad service, served by no registry here): the
// touch step that app/dispatch/TouchListenerDispatch calls; it leaves the touch to the view.
package com.unity3d.ads.adplayer;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class AndroidWebViewContainer {
    public static boolean a(AndroidWebViewContainer container, View view, MotionEvent event) {
        return false;
    }

    // The insets step that the merged com.google.firebase.crashlytics.internal.a_2 calls: it leaves
    // the insets as they come.
    public static WindowInsetsCompat b(AndroidWebViewContainer container, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
