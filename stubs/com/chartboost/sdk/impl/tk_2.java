// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

public class tk_2 {
    public static Object a(m1_2 first, q1_2 second) {
        return kotlin.Unit.INSTANCE;
    }
}
