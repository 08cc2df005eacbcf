// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the step that app/dispatch/BoolSupplier runs.
package com.inmobi.media;

public class ej_2 {
    public static Object a(ej_2 owner, boolean flag) {
        return kotlin.Unit.INSTANCE;
    }
}
