// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

import flow.StateFlowRef;

public class gl_2 {
    public static Object a(gl_2 owner, pb_2 value) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(gl_2 owner, Throwable error) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object F() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(StateFlowRef source) {
        return kotlin.Unit.INSTANCE;
    }

    public static class a_2 {
        public static Object a(String value) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
