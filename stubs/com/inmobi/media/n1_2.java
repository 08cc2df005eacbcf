// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch2's dispatchers run.
package com.inmobi.media;

public class n1_2 {
    public static void a(n1_2 owner, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 callback) {
    }

    public static void a(n1_2 owner, Ej value, String text) {
    }

    public static Object a(n1_2 owner, B6 value) {
        return kotlin.Unit.INSTANCE;
    }
}
