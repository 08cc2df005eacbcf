// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch2's dispatchers run.
package com.inmobi.media;

public class Ld {
    public static Object a(Ld owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(Ld owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(Ld owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(Ld owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(Ld owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
