// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public class ya {
    public static Object a(InterstitialCallback callback, Interstitial interstitial, d_2.a_2 listener) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(InterstitialCallback callback, Interstitial interstitial, d_2.a_2 listener) {
        return kotlin.Unit.INSTANCE;
    }
}
