// Stand-in for an obfuscated Pangle ad SDK class (an ad network; no registry here serves the SDK):
// its report of a caught failure, which here goes to Android's log.
package com.bytedance.sdk.openadsdk.oty;

import android.util.Log;

public class sya {
    public static void ycx(Throwable error, String first, String second, String third, int code) {
        Log.w("PangleSDK", "caught failure " + code, error);
    }
}
