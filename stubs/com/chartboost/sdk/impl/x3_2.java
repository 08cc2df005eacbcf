// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a step that a branch of app/dispatch/TaskRunner runs.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.ChartboostError;

public class x3_2 {
    public static void a(x3_2 owner, String appId, String signature, StartCallback callback, ChartboostError error) {
    }
}
