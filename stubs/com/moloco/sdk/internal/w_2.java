// Stand-in for an obfuscated Moloco internal: only the click step that a branch of the merged
// app/coroutines2/ClickDispatcher calls; it does nothing.
package com.moloco.sdk.internal;

import android.view.View;

public class w_2 {
    public static void a(w_2 target, View view) {
    }
}
