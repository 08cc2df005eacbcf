// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a click helper that app/dispatch/ClickDispatcher calls;
// it runs the click's action.
package com.chartboost.sdk.impl;

import android.view.View;

import kotlin.jvm.functions.Function0;

public class kd_2 {
    public static void a(Function0 action, View view) {
        action.invoke();
    }
}
