// Stand-in for an obfuscated internal of an outside SDK whose identity can't be told (no registry
// serves it), which the storage and property kinds of app/ads/MultiRoleHolder call: the logger (a format and its argument).
package oa;

import android.util.Log;

public final class a_2 {
    public static void a(String format, String argument) {
        Log.d("DtIgnite", String.format(format, argument));
    }
}
