// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;

public class fg_2 {
    public static Object a(RewardedCallback callback, Rewarded rewarded, d_2.a_2 listener) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(RewardedCallback callback, Rewarded rewarded, d_2.a_2 listener) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h() {
        return kotlin.Unit.INSTANCE;
    }
}
