// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch2's dispatchers run.
package com.inmobi.media;

public class Lj {
    public static void a(yq owner, fk_2 config, Mj options, Ej listener) {
    }

    public static void b(yq owner, fk_2 config, Mj options, Ej listener) {
    }
}
