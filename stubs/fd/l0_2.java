// Stand-in for an obfuscated internal of an outside SDK whose identity can't be told (no registry
// serves it), which the storage and property kinds of app/ads/MultiRoleHolder call: a receiver's registration from API 33, exported
// as the property broadcasts come from another app.
package fd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class l0_2 {
    public static void u(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
