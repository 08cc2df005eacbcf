// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the
// code, and no registry here serves it): the ad renderer's click helper that
// app/dispatch/ClickDispatcher calls; it runs the click's action.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public class u_2 {
    public static void a(Function0 action, View view) {
        action.invoke();
    }
}
