// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the two buttons of a web page's location prompt, which
// app/dispatch2/ClickDispatcher calls, and the button handlers of its web page's JS dialogs, which
// a merged click listener of the project calls.
package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;

public class ij_2 {
    public static void a(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
    }

    public static void b(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
    }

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
