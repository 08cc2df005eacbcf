// Stand-in for the BidMachine SDK (its core is not here): the SDK's internal ads, under an invented name: an internal ad that loads; its state (2 loading).
package internalad;

import android.content.Context;

public abstract class AdInstance {
    public int state;

    public abstract void load(Context context, AdLoadCallback callback);
}
