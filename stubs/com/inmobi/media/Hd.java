// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch2's dispatchers run.
package com.inmobi.media;

import com.inmobi.ads.InMobiNative;

public class Hd {
    public static Object a(Hd owner, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(Hd owner, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(Hd owner, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(Hd owner, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(Hd owner, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f(Hd owner, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object g(Hd owner, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h(Hd owner, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }
}
