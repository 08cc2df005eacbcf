// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the screen capture step that
// app/dispatch2/PixelCopyCallback calls when a pixel copy finishes.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;

public class Ih {
    public static void a(Ref.BooleanRef done, Ih capture, int copyResult) {
    }
}
