// Stand-in for the BidMachine SDK (its core is not here): its registry of internal GAM ads by format and id, under an
// invented name.
package gam;

import java.util.HashMap;
import java.util.Map;

import io.bidmachine.AdsFormat;

public class AdRegistry {
    public final Object lock = new Object();
    public final Map<AdsFormat, Map<String, RegisteredAd>> adsByFormat = new HashMap<>();
}
