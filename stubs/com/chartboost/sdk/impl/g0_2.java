// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.internal.Model;

public class g0_2 {
    public static Object a(p1_2 helper, g0_2 owner, ib request) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(p1_2 helper, g0_2 owner, ib request) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(p1_2 helper, g0_2 owner, ib request) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(p1_2 helper, g0_2 owner, ib request) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(g0_2 owner, p1_2 helper, ib request) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(g0_2 owner, p1_2 helper, ib request) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(g0_2 owner, p1_2 helper, ib request, Model.CBError error) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(g0_2 owner, p1_2 helper, ib request, Model.CBError error) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(g0_2 owner, p1_2 helper, ib request, Model.CBError error) {
        return kotlin.Unit.INSTANCE;
    }
}
