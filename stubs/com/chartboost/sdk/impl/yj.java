// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the step that app/dispatch/FourArgSupplier runs.
package com.chartboost.sdk.impl;

import functions.Callback;

public class yj {
    public static Object a(Callback callback, wj_2 first, nh_2 second, k8_2 third) {
        return kotlin.Unit.INSTANCE;
    }

    public static class b_2 {
    }
}
