// Stand-in for an obfuscated internal of an outside SDK whose identity can't be told (no registry
// serves it), which the storage and property kinds of app/ads/MultiRoleHolder call: the property change receiver and whether it
// is registered.
package qa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class a_2 extends BroadcastReceiver {
    public boolean b;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
