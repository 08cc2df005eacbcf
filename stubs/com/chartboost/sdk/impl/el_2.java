// Stand-in for an obfuscated Chartboost internal: only the click step that a branch of the merged
// app/coroutines2/ClickDispatcher calls; it does nothing.
package com.chartboost.sdk.impl;

import android.view.View;

public class el_2 {
    public static void a(el_2 target, View view) {
    }
}
