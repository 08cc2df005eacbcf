// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the one-argument steps that app/dispatch/UnaryDispatcher
// runs.
package com.chartboost.sdk.impl;

public class rb {
    public static Object a(pb_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(ob_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(ob_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f(ob_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object g(ob_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h(ob_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object i(ob_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object j(ob_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object k(ob_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object l(ob_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object m(ob_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object n(ob_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object o(ob_2 value) {
        return kotlin.Unit.INSTANCE;
    }
}
