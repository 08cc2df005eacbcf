// Stand-in for an obfuscated internal of the InMobi SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch2's dispatchers run.
package com.inmobi.media;

import android.app.Activity;
import android.view.View;

public class N0 {
    public static void a(N0 owner, View view, long timestamp, boolean flag, oj_2 listener) {
    }

    public static void a(N0 owner, Activity activity, long timestamp, boolean flag, oj_2 listener) {
    }
}
