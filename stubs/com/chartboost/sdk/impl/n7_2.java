// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the one-argument steps that app/dispatch/UnaryDispatcher
// runs.
package com.chartboost.sdk.impl;

public class n7_2 {
    public static Object a(StackTraceElement element) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(StackTraceElement element) {
        return kotlin.Unit.INSTANCE;
    }
}
