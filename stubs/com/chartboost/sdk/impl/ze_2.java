// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

public class ze_2 {
    public static Object a(m1_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(m1_2 owner) {
        return kotlin.Unit.INSTANCE;
    }
}
