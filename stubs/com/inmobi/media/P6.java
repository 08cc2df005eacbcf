// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the code,
// and no registry here serves it): the no-argument factories that app/dispatch2/InitSupplier calls.
package com.inmobi.media;

public class P6 {
    public static Object a() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f() {
        return kotlin.Unit.INSTANCE;
    }
}
