// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

public class u7_2 {
    public static Object a(t6_2 owner, ok_2.a_2 result) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(t6_2 owner, ok_2.a_2 result) {
        return kotlin.Unit.INSTANCE;
    }
}
