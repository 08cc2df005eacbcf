// Stand-in for an obfuscated InMobi SDK internal (the SDK is not served): the button handlers of
// its web page's JS dialogs, which a merged click listener of the project calls.
package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class ij_2 {
    public static void a(JsResult result, DialogInterface dialog, int which) {
        dialog.dismiss();
        result.confirm();
    }

    public static void b(JsResult result, DialogInterface dialog, int which) {
        dialog.dismiss();
        result.cancel();
    }

    public static void c(JsResult result, DialogInterface dialog, int which) {
        dialog.dismiss();
        result.cancel();
    }
}
