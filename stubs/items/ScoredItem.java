// Stand-in for the BidMachine SDK's internal GAM ads (the SDK's core is not here): a reserved
// network ad, under an invented name: its status (2 loading, 3 loaded, 4 showing, 6 expired), the
// adapter's listener (held weakly) and its load.
package items;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class ScoredItem {
    public int status;
    public WeakReference<?> listenerRef;

    public abstract void load(Context context, events.AdLoadListener listener);
}
