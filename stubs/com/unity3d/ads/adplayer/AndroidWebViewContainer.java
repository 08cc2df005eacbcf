// Stand-in for Unity Ads' web view container (an ad service, served by no registry here): the
// touch step that app/dispatch/TouchListenerDispatch calls; it leaves the touch to the view.
package com.unity3d.ads.adplayer;

import android.view.MotionEvent;
import android.view.View;

public class AndroidWebViewContainer {
    public static boolean a(AndroidWebViewContainer container, View view, MotionEvent event) {
        return false;
    }
}
