// Stand-in for Vungle's native ad (the SDK is not served here): only the click step that a branch
// of the merged app/coroutines2/ClickDispatcher calls; it does nothing.
package com.vungle.ads;

import android.view.View;

public class NativeAd {
    public static void a(NativeAd target, View view) {
    }
}
