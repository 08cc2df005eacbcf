// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

import android.view.View;

public class m_2 {
    public static void a(m_2 owner, View view) {
    }

    public static void b(m_2 owner, View view) {
    }
}
