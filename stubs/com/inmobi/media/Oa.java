// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch2's dispatchers run.
package com.inmobi.media;

public class Oa {
    public static Object a(Oa owner, String name) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(Oa owner) {
        return kotlin.Unit.INSTANCE;
    }
}
