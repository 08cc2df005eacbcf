// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the accessors that app/dispatch's dispatchers call.
package com.chartboost.sdk.impl;

public class l0_2 {
    public static Object a(l0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(l0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(l0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(l0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(l0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f(l0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object g(l0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h(l0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object i(l0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object j(l0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object k(l0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object l(l0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object s() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object t() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object u() {
        return kotlin.Unit.INSTANCE;
    }
}
