// Stand-in for AppLovin's native ad view (the SDK is not served here): only the click step that a
// branch of the merged app/coroutines2/ClickDispatcher calls; it does nothing.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd target, View view) {
    }
}
