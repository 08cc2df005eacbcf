// Stand-in for an obfuscated DraraTix SDK helper (the SDK is not served) that its web-traffic
// header calls to turn a configured colour string into a colour.
package dg;

import android.graphics.Color;

public final class d_2 {
    public static int c(String colour) {
        return Color.parseColor(colour);
    }

    public static void n(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
