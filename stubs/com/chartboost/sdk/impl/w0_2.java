// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

public class w0_2 {
    public static Object a(w0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(w0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(w0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(w0_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(w0_2 owner, String value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(w0_2 owner, boolean value) {
        return kotlin.Unit.INSTANCE;
    }
}
