// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

public class i2_2 {
    public static Object a(i2_2 owner, boolean flag) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d() {
        return kotlin.Unit.INSTANCE;
    }
}
