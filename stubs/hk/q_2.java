// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it), which a kind of app/ads/MultiRoleHolder calls: a colour's red (Q), green (z) and blue (g)
// channel, and the base64 decode (null for data that isn't base64) of app/ads/AdCoroutine (kind 8).
package hk;

import android.graphics.Color;
import android.util.Base64;

public final class q_2 {
    public static int Q(int color) {
        return Color.red(color);
    }

    public static int z(int color) {
        return Color.green(color);
    }

    public static int g(int color) {
        return Color.blue(color);
    }

    public static byte[] i(int flags, String data) {
        try {
            return Base64.decode(data, flags);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A stored long, or the default when the key holds none or another type. */
    public static long G(android.content.SharedPreferences preferences, String key, long defaultValue) {
        try {
            return preferences.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
