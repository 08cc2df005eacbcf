// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the one-argument steps that app/dispatch/UnaryDispatcher
// runs.
package com.chartboost.sdk.impl;

import android.content.Context;

public class ed_2 {
    public static Object a(Context context) {
        return kotlin.Unit.INSTANCE;
    }
}
