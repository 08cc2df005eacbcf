// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the code,
// and no registry here serves it): the no-argument factories that app/dispatch2/InitSupplier calls.
package com.inmobi.media;

public class Sq {
    public static Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
