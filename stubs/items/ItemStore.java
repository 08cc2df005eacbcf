// Stand-in for the BidMachine SDK's internal GAM ads (the SDK's core is not here): the reserved ads by
// network ad unit, under an invented name.
package items;

import java.util.HashMap;
import java.util.Map;

import io.bidmachine.NetworkAdUnit;

public class ItemStore {
    public final Map<NetworkAdUnit, ScoredItem> reserved = new HashMap<>();

    public ScoredItem find(NetworkAdUnit unit) {
        return reserved.get(unit);
    }
}
