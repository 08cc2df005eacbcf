// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

public class d2_2 {
    public static Object a(BannerCallback callback, Banner banner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(BannerCallback callback, Banner banner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(BannerCallback callback, Banner banner) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(BannerCallback callback, Banner banner, d_2.a_2 listener) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(BannerCallback callback, Banner banner, d_2.a_2 listener) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h() {
        return kotlin.Unit.INSTANCE;
    }
}
