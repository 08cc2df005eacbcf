// Stand-in for an obfuscated internal of an ad SDK whose identity can't be told (no registry serves
// it), which a kind of app/ads/MultiRoleHolder calls: the log of a tracker's name.
package yo;

import android.util.Log;

public final class a_2 {
    public static void a(Object name) {
        Log.d("Tracker", String.valueOf(name));
    }
}
