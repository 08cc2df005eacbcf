// Stand-in for an obfuscated internal of the AppLovin SDK (its identity can't be told from the
// code, and no registry here serves it): a step that a branch of app/dispatch/TaskRunner runs.
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class f1_2 {
    public static void a(f1_2 owner, View view, FrameLayout layout, ViewTreeObserver observer, c9 listener) {
    }
}
