// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the one-argument steps that app/dispatch/UnaryDispatcher
// runs.
package com.chartboost.sdk.impl;

public class hd {
    public static Object a(j2_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(j2_2 value) {
        return kotlin.Unit.INSTANCE;
    }
}
