// Stand-in for the BidMachine SDK's network config (the SDK's core is not here): a network's
// parameters, and its mediation configs by ad format's remote name; a typed config is prepared
// with the network's parameters under it.
package io.bidmachine;

import java.util.HashMap;
import java.util.Map;

public class NetworkConfig {
    public final Map networkParams = new HashMap();
    public final Map typedMediationConfigs = new HashMap();

    public Map prepareTypedMediationConfig(Map config) {
        Map prepared = new HashMap(networkParams);
        prepared.putAll(config);
        return prepared;
    }
}
