// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch2's dispatchers run.
package com.inmobi.media;

public class ib {
    public static void a(ib owner, Ej value, android.content.Context context) {
    }

    public static void a(ib owner) {
    }

    public static void b(ib owner) {
    }

    public static void c(ib owner) {
    }

    public static void e(ib owner) {
    }
}
