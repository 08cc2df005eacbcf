// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): a check that app/dispatch2/BooleanSupplier makes.
package com.inmobi.media;

public class z3_2 {
    public static boolean a(Md source) {
        return false;
    }
}
