package com.evrobex.sdk.billing.service

import com.evrobex.sdk.core.logger.Logger
import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Manages the resolving, retrieving and caching of IP addresses.
 */
class IpAddressCacheManager {

    /**
     * Resolves the IP address for the given host and caches it for future use.
     *
     * @param originalHost The hostname to resolve.
     */
    fun cacheIp(originalHost: String?) {
        if (originalHost == null) return
        try {
            // Blocking DNS lookup; call off the main thread. Only the first returned address is
            // cached.
            val address = InetAddress.getByName(originalHost)
            val ip = address.hostAddress
            IpAddressCache.put(originalHost, ip)
        } catch (e: UnknownHostException) {
            // A failed resolution leaves any earlier cached IP for this host in place.
            Logger.logError("Could not resolve IP for caching after successful request for $originalHost: ${e.message}", e)
        }
    }

    /**
     * Retrieves a cached IP address for a given host.
     */
    fun get(host: String) = IpAddressCache.get(host)

}
