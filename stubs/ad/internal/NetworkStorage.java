// Stand-in for the BidMachine SDK's network storage (the SDK's core is not here): the SDK's
// preferences that network state is kept in, and its context.
package ad.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class NetworkStorage {
    public final SharedPreferences preferences;
    public final Context context;

    public NetworkStorage(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("BidMachinePref", Context.MODE_PRIVATE);
    }
}
