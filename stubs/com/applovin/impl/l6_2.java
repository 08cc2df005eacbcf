// Stand-in for an obfuscated internal of the AppLovin SDK (its identity can't be told from the
// code, and no registry here serves it): a step that a branch of app/dispatch/TaskRunner runs.
package com.applovin.impl;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;

public class l6_2 {
    public static void e(l6_2 owner, String adUnitId, c3_2 ad, Activity activity, MaxAdFormat format) {
    }
}
