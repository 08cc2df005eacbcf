// Stand-in for the BidMachine SDK's network registry (the SDK's core is not here): the adapters
// that a run or a test registers (none by itself), and the networks that the init response names,
// in their order.
package io.bidmachine;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import io.bidmachine.protobuf.AdNetwork;

public final class NetworkRegistry {
    private static final ConcurrentHashMap<String, NetworkAdapter> adapters = new ConcurrentHashMap<>();
    public static final List<String> initNetworks = new ArrayList<>();

    private NetworkRegistry() {
    }

    public static void registerNetwork(NetworkAdapter adapter) {
        adapters.put(adapter.getKey(), adapter);
    }

    public static NetworkAdapter get(String key) {
        return key == null ? null : adapters.get(key);
    }

    public static synchronized void registerInitNetwork(Context context, AdNetwork adNetwork) {
        initNetworks.add(adNetwork.getName());
    }

    public static void b(NetworkRegistryCallback callback) {
        callback.onNetworksInitialized();
    }

    public static synchronized void clear() {
        adapters.clear();
        initNetworks.clear();
    }
}
