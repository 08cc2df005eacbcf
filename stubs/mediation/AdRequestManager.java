// Stand-in for the BidMachine SDK's ad request manager under an invented name (the SDK's core is
// not here): the network ad unit manager, its closed and paused state, its owner, and the
// requests that wait for the auction.
package mediation;

import io.bidmachine.NetworkAdUnitManager;
import io.bidmachine.j1_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestManager {
    public final NetworkAdUnitManager adUnitManager;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final WeakReference owner;
    public final ArrayList<j1_2> activeRequests = new ArrayList<>();
    public boolean finished;

    public AdRequestManager(NetworkAdUnitManager adUnitManager, Object owner) {
        this.adUnitManager = adUnitManager;
        this.owner = new WeakReference(owner);
    }

    public j1_2 findActiveRequest() {
        return activeRequests.isEmpty() ? null : activeRequests.get(0);
    }

    public void onFinished() {
        finished = true;
    }
}
