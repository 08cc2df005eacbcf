// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the no-argument factories that app/dispatch/NoArgSupplier
// calls.
package com.chartboost.sdk.impl;

public class le {
    public static Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
