// Stand-in for an obfuscated internal of the AppLovin SDK (its identity can't be told from the
// code, and no registry here serves it): a step that a branch of app/dispatch/TaskRunner runs.
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.o_2;

import com.applovin.sdk.AppLovinAd;

public class r2_2 {
    public static void f(r2_2 owner, o_2 lifecycle, AppLovinAd ad, ViewGroup container, Activity activity) {
    }
}
