// Stand-in for an obfuscated Moloco SDK internal (the SDK is not served; its identity can't be
// told): only the click handler that a branch of app/coroutines2/ActionClickListener calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.view.View;

public class b_2 {
    public static void a(b_2 target, String clickUrl, View view) {
    }

    public static void a(b_2 target, View view) {
    }
}
