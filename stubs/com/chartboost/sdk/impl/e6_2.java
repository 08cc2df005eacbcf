// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the accessors that app/dispatch's dispatchers call.
package com.chartboost.sdk.impl;

public class e6_2 {
    public static Object a(e6_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(e6_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(e6_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(e6_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(e6_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f(e6_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object g(e6_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h(e6_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object i(e6_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object j(e6_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object k(e6_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object l() {
        return kotlin.Unit.INSTANCE;
    }
}
