// Stand-in for a BidMachine SDK task that DeferredTask posts (the SDK's core is not here): kind 0
// hands the VAST ad's verification resources to the session holder, any other kind runs the
// holder's pending tasks in order and empties the list.
package ad.internal;

import java.util.ArrayList;
import java.util.List;

public final class ListForwardTask implements Runnable {
    public final AnalyticsHub owner;
    public final List list;
    public final int kind;

    public ListForwardTask(AnalyticsHub owner, List list, int kind) {
        this.owner = owner;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            owner.verificationResources.addAll(list);
            return;
        }
        for (Object task : new ArrayList<Object>(list)) {
            ((Runnable) task).run();
        }
        list.clear();
    }
}
