// Stand-in for an obfuscated internal of the Chartboost SDK (its identity can't be told from the
// code, and no registry here serves it): a flag of the SDK's state, unset without the SDK.
package com.chartboost.sdk.impl;

public final class sg_2 {
    private static boolean h;

    public static boolean h() {
        return h;
    }
}
