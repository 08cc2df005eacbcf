// Stand-in for an obfuscated internal of the Vungle SDK (its identity can't be told from the
// code, and no registry here serves it): the screenshot step that app/dispatch2/PixelCopyCallback
// calls when a pixel copy finishes; it hands on the bitmap when the copy succeeded, else null.
package com.vungle.ads.internal.util;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public class j {
    public static void a(Function1<Bitmap, ?> callback, Bitmap bitmap, int copyResult) {
        callback.invoke(copyResult == 0 ? bitmap : null);
    }
}
