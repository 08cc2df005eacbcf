// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the no-argument factories that app/dispatch/NoArgSupplier
// calls.
package com.chartboost.sdk.impl;

import android.content.Context;

public class mk_2 {
    public static Object a() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f() {
        return kotlin.Unit.INSTANCE;
    }
    public static Object b(Context context) {
        return kotlin.Unit.INSTANCE;
    }
}
