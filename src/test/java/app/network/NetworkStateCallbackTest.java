/*
 * Checks that NetworkStateCallback, once registered as the default network callback, marks every
 * controller in its list as having lost its connection when the network goes, and that an
 * available network leaves the flag unset. Two base view controllers without an activity go
 * straight into the callback's controllers list.
 */
package app.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.draratix.android.sdk.activity.DraraTixBaseViewController;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadow.api.Shadow;

/**
 * A lost network reaches every open ad screen; a regained one changes nothing.
 */
@RunWith(AndroidHost.class)
public class NetworkStateCallbackTest {
    @Test
    public void lostNetworkReachesEachOpenAdScreen() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkStateCallback callback = new NetworkStateCallback(context);
        DraraTixBaseViewController first = new DraraTixBaseViewController(null);
        DraraTixBaseViewController second = new DraraTixBaseViewController(null);
        callback.controllers.add(first);
        callback.controllers.add(second);
        connectivity.registerDefaultNetworkCallback(callback);
        ShadowConnectivityManager shadow = Shadow.extract(connectivity);
        Network network = connectivity.getActiveNetwork();

        // Availability comes first; the flag must still be false afterwards.
        callback.onAvailable(network);
        assertFalse(first.n.connectionLost);
        // The loss reaches the callback through the shadow's list of registered callbacks, as the
        // connectivity manager delivers it, not by a direct call.
        for (ConnectivityManager.NetworkCallback registered : shadow.getNetworkCallbacks()) {
            registered.onLost(network);
        }
        assertTrue(first.n.connectionLost);
        assertTrue(second.n.connectionLost);
    }
}
