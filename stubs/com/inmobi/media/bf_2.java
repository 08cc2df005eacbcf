// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): a view's two click steps that app/dispatch2/ClickListener
// calls.
package com.inmobi.media;

import android.view.View;

public class bf_2 {
    public static void a(bf_2 owner, View view) {
    }

    public static void b(bf_2 owner, View view) {
    }
}
