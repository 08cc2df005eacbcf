// Stand-in for an obfuscated BidMachine SDK internal (the SDK's core is not here): the cache of
// auction responses (b, under lock a) and the cache limits of each placement (d, by ads type name).
package io.bidmachine;

import io.bidmachine.protobuf.AdCachePlacementControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class l1_2 {
    private static final l1_2 INSTANCE = new l1_2();
    public static final Map<String, AdCachePlacementControl> d = new HashMap<>();

    public final Object a = new Object();
    public final ArrayList b = new ArrayList();

    public static l1_2 a() {
        return INSTANCE;
    }
}
