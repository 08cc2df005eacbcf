// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): the steps that app/dispatch's dispatchers run.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.internal.caching.ExpirationReason;

public class e_2 {
    public static Object a(Ad ad, AdCallback callback, String placement, e_2 listener) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(Ad ad, AdCallback callback, String placement, e_2 listener) {
        return kotlin.Unit.INSTANCE;
    }
    public static Object a(Ad ad, AdCallback callback, String placement, ClickError error, e_2 listener) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(Ad ad, AdCallback callback, String placement, CacheError error, e_2 listener) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(Ad ad, AdCallback callback, String placement, ExpirationReason error, e_2 listener) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object a(Ad ad, AdCallback callback, String placement, ShowError error, e_2 listener) {
        return kotlin.Unit.INSTANCE;
    }
}
