// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the step that app/dispatch/MultiArgDispatcher runs for id
// 0.
package com.chartboost.sdk.impl;

public class t4_2 {
    public static Object a(da owner, t5 first, h7_2 second) {
        return kotlin.Unit.INSTANCE;
    }
}
