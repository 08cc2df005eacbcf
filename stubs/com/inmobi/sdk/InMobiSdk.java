// Stand-in for the InMobi SDK's entry class (the SDK is not served): a and b are obfuscated
// statics whose answers can't be told from the code, so they answer null.
package com.inmobi.sdk;
import android.content.Context;

public final class InMobiSdk {
    private InMobiSdk() {
    }

    public static Object a(Context context, String value) {
        return null;
    }

    public static Object b(Context context, String value) {
        return null;
    }
}
