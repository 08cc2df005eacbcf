// Stand-in for the BidMachine SDK's network config parameters (the SDK's core is not here): a
// network's parameters and its mediation configs by ad format.
package io.bidmachine;

import java.util.EnumMap;
import java.util.Map;

public interface NetworkConfigParams {
    String getFromNetworkParams(String key);

    String removeFromNetworkParams(String key);

    Map obtainNetworkMediationConfigs(String... formats);

    EnumMap obtainNetworkMediationConfigs(AdsFormat... formats);

    Map obtainNetworkParams();
}
