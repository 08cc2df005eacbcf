// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the accessors that app/dispatch's dispatchers call.
package com.chartboost.sdk.impl;

public class n1_2 {
    public static Object a(n1_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(n1_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(n1_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(n1_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(n1_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f(n1_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object g(n1_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h(n1_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object i(n1_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object l() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object p() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object m() {
        return kotlin.Unit.INSTANCE;
    }
}
