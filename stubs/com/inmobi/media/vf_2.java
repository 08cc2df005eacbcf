// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the accessors that app/dispatch2/ValueSupplier2 calls.
package com.inmobi.media;

public class vf_2 {
    public static Object a(vf_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(vf_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(vf_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(vf_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(vf_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f(vf_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object g(vf_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h(vf_2 owner) {
        return kotlin.Unit.INSTANCE;
    }
}
