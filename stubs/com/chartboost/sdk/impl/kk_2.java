// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

import java.util.List;

public class kk_2 {
    public static Object r(kk_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object q(kk_2 owner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(kk_2 owner, List arguments) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(kk_2 owner, List arguments) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(kk_2 owner, List arguments) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object Y() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object F() {
        return kotlin.Unit.INSTANCE;
    }
    public static Object a(String text, ii_2 value) {
        return kotlin.Unit.INSTANCE;
    }
}
