// Stand-in for the BidMachine SDK's internal GAM ads (the SDK's core is not here): the listener of a
// reserved ad that a full-screen step loads and shows, under an invented name: its host hears
// the ad's events.
package items;

import gam.ShowEventListener;
import process.AdProcessHost;

public class ItemListener extends ShowEventListener {
    public final Object adapter;

    public ItemListener(AdProcessHost host, Object adapter) {
        super(host);
        this.adapter = adapter;
    }
}
