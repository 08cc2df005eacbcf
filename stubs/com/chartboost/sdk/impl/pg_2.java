// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

public class pg_2 {
    public static Object a(m1_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(q1_2 first, wh_2 second) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(q1_2 first, wh_2 second) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(m1_2 first, o7_2 second, pg_2 owner, q1_2 third) {
        return kotlin.Unit.INSTANCE;
    }
    public static Object a(m1_2 first, q1_2 second, pg_2 owner, xd third, o7_2 fourth) {
        return kotlin.Unit.INSTANCE;
    }
}
