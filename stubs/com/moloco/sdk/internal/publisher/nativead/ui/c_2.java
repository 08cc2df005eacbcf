// Stand-in for an obfuscated internal of the Moloco SDK (its identity can't be told from the code,
// and no registry here serves it): a native ad's click helper that app/dispatch/ClickDispatcher
// calls; it runs the click's action.
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public class c_2 {
    public static void a(Function0 action, View view) {
        action.invoke();
    }
}
