// Stand-in for the wallet billing SDK's store of backend request data (the SDK is served by no
// registry here): the resolved IP address of each backend host, kept in SharedPreferences.
package com.evrobex.sdk.billing.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendRequestsSharedPreferences {
    private final SharedPreferences ipAddresses;

    public BackendRequestsSharedPreferences(Context context) {
        ipAddresses = context.getSharedPreferences("evrobex_ip_addresses_cache", Context.MODE_PRIVATE);
    }

    public ConcurrentHashMap<String, String> getIpAddressesCache() {
        ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();
        for (Map.Entry<String, ?> entry : ipAddresses.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                cache.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return cache;
    }

    public void setIpAddressesCache(String domain, String ipAddress) {
        if (ipAddress == null) {
            ipAddresses.edit().remove(domain).apply();
        } else {
            ipAddresses.edit().putString(domain, ipAddress).apply();
        }
    }
}
