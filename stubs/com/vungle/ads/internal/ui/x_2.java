// Stand-in for an obfuscated internal of the Vungle SDK (its identity can't be told from the
// code, and no registry here serves it): a step that a branch of app/dispatch/TaskRunner runs.
package com.vungle.ads.internal.ui;

import android.net.Uri;
import android.webkit.WebView;

import com.vungle.ads.internal.ui.view.n_2;

public class x_2 {
    public static void a(n_2 view, String url, x_2 owner, WebView webView, Uri uri) {
    }
}
