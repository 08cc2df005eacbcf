// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the step that app/dispatch/XSupplier runs.
package com.chartboost.sdk.impl;

import flow.StateFlowRef;

public class j2_2 {
    public static Object b(StateFlowRef source) {
        return kotlin.Unit.INSTANCE;
    }
}
