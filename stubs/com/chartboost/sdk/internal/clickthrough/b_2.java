// Stand-in for an obfuscated click-through helper of the Chartboost SDK (the SDK is not served):
// what a(Context, String) answers can't be told from the code, so it answers null.
package com.chartboost.sdk.internal.clickthrough;
import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static Object a(Context context, String value) {
        return null;
    }
}
