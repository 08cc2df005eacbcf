// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

import android.content.Context;
import android.view.SurfaceView;

public class s1_2 {
    public static Object a(o7_2 component, s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(s1_2 container, o7_2 component) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(o7_2 component, s1_2 container) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(s1_2 container, Context context, SurfaceView view, g1_2 first, oi_2 second, k8_2 third) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(s1_2 container, Context context, SurfaceView view, g1_2 first, oi_2 second, k8_2 third) {
        return kotlin.Unit.INSTANCE;
    }
}
