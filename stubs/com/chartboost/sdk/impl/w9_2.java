// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the view step that app/dispatch/MultiArgDispatcher runs
// for id 1.
package com.chartboost.sdk.impl;

import android.view.ViewGroup;

public class w9_2 {
    public static Object a(w9_2 owner, y9_2 first, ViewGroup container) {
        return kotlin.Unit.INSTANCE;
    }
}
