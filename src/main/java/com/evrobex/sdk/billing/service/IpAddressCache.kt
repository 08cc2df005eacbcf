package com.evrobex.sdk.billing.service

import com.evrobex.sdk.billing.helpers.WalletUtils
import com.evrobex.sdk.billing.sharedpreferences.BackendRequestsSharedPreferences
import com.evrobex.sdk.core.logger.Logger
import java.util.concurrent.ConcurrentHashMap

/**
 * A thread-safe singleton cache for storing resolved IP addresses.
 *
 * This object caches IP addresses in memory and persists them in
 * SharedPreferences.
 */
object IpAddressCache {

    /**
     * Lazy so WalletUtils.context is only read on first use, not when the object initialises.
     */
    internal val backendRequestsSharedPreferences: BackendRequestsSharedPreferences by lazy {
        BackendRequestsSharedPreferences(WalletUtils.context)
    }

    /**
     * Loaded from preferences on first get or put, so entries persisted earlier are served after a
     * restart without a new lookup.
     */
    private val concurrentHashMap: ConcurrentHashMap<String, String> by lazy {
        backendRequestsSharedPreferences.ipAddressesCache
    }

    /**
     * Retrieves the cached IP address for a given domain.
     *
     * @param domain The hostname.
     * @return The IP address string, or null if not found.
     */
    fun get(domain: String?): String? {
        // Null or empty domains are never cached, so they always miss.
        if (domain.isNullOrEmpty()) return null
        val ip = concurrentHashMap[domain]
        if (ip != null) {
            Logger.logDebug("Retrieved cached IP $ip for domain $domain")
        }
        return ip
    }

    /**
     * Caches a resolved IP address for a domain and persists it.
     * A null IP address removes the cached entry.
     *
     * @param domain The hostname.
     * @param ipAddress The resolved IP address string.
     */
    fun put(domain: String?, ipAddress: String?) {
        if (domain.isNullOrEmpty()) return

        backendRequestsSharedPreferences.setIpAddressesCache(domain, ipAddress)
        if (ipAddress != null) {
            // ConcurrentHashMap rejects null values, so a null IP removes the entry instead.
            concurrentHashMap[domain] = ipAddress
        } else {
            concurrentHashMap.remove(domain)
        }
        Logger.logDebug("Cached IP $ipAddress for domain $domain")
    }
}
