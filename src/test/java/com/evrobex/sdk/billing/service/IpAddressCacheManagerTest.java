/*
 * Checks that IpAddressCacheManager resolves a host and keeps its address both in memory and in
 * BackendRequestsSharedPreferences, and that it stores nothing for a host that does not resolve.
 * The billing client is built on a real activity before the manager is created.
 */
package com.evrobex.sdk.billing.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evrobex.sdk.billing.helpers.CatapultBillingEvroBexFactory;
import com.evrobex.sdk.billing.sharedpreferences.BackendRequestsSharedPreferences;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// The billing SDK's host-to-IP cache, with the context that building its client hands over.
@RunWith(AndroidHost.class)
public class IpAddressCacheManagerTest {

    @Test
    public void aResolvedHostIsCachedInMemoryAndPreferencesAndAnUnknownHostIsNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs before the manager is constructed; the empty listener ignores purchase updates.
        CatapultBillingEvroBexFactory.BuildEvrobexBilling(activity, "public-key", (code, purchases) -> { });
        IpAddressCacheManager manager = new IpAddressCacheManager();

        manager.cacheIp("localhost");
        // .invalid is a reserved top-level domain that never resolves, which gives the
        // unknown-host case.
        manager.cacheIp("no-such-host.invalid");

        String ip = manager.get("localhost");
        // localhost may resolve to IPv4 or IPv6 depending on the machine, so either loopback form
        // passes; the assertion message shows the actual value.
        assertTrue(ip, ip.equals("127.0.0.1") || ip.equals("0:0:0:0:0:0:0:1"));
        assertNull(manager.get("no-such-host.invalid"));
        // A fresh preferences reader over the application shows that the address was persisted,
        // not just held by the manager.
        BackendRequestsSharedPreferences stored =
                new BackendRequestsSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals(ip, stored.getIpAddressesCache().get("localhost"));
        assertFalse(stored.getIpAddressesCache().containsKey("no-such-host.invalid"));
    }
}
