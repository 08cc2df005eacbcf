/*
 * Tests HostConnectionPoller, which checks whether a host and port can be reached and tells a
 * listener only when that reachability flips. Setup gives Robolectric's active network a Wi-Fi
 * transport, so the poller sees a usable network. One test polls a real local server socket and
 * drives the registered network callback through loss and return. Another feeds success and
 * failure reports in directly to show the retry threshold, and a third checks which transports
 * count as an active network.
 */
package com.priterex.essentialkit.networkservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.unity3d.player.MyFCMActivity;
import com.unity3d.player.UnityPlayer;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import launcher.AndroidHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(AndroidHost.class)
public class HostConnectionPollerTest {

    /**
     * The listener may be called off the test thread, so a thread-safe list is used.
     */
    private final List<Boolean> heard = new CopyOnWriteArrayList<>();
    private Context context;
    private ConnectivityManager connectivity;

    @Before
    public void startApp() {
        Robolectric.buildActivity(MyFCMActivity.class).setup();
        context = UnityPlayer.currentActivity;
        connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /**
     * Checks the list up to 100 times every 50 ms, about five seconds, and returns either way, so
     * the assertion that follows reports any shortfall.
     */
    private void waitFor(int count) throws InterruptedException {
        for (int i = 0; i < 100 && heard.size() < count; i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void listenerHearsLossAndReturnOfTheHost() throws Exception {
        // Port 0 lets the system pick a free port, and an open listening socket lets a connect
        // succeed without any accept call.
        try (ServerSocket host = new ServerSocket(0)) {
            HostConnectionPoller poller = new HostConnectionPoller(context);
            // The last argument is the retry count, here 1.
            poller.init(new NetworkPollSettings("localhost", host.getLocalPort(), 0.05f, 1, 1), heard::add);
            poller.start();
            Thread.sleep(200);
            // Reachable from the start: nothing changed, nothing heard.
            assertTrue(heard.isEmpty());

            // Robolectric keeps the callback the poller registered, so the test calls it directly
            // to make the network go away and come back.
            ConnectivityManager.NetworkCallback callback = shadowOf(connectivity).getNetworkCallbacks().iterator().next();
            callback.onLost(connectivity.getActiveNetwork());
            callback.onAvailable(connectivity.getActiveNetwork());
            // Loss must produce false, and return must produce true once a later poll reaches the
            // host, hence the wait for two entries.
            waitFor(2);
            poller.stop();

            assertEquals(List.of(false, true), heard);
            // stop unregisters the network callback, leaving none behind.
            assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        }
    }

    @Test
    public void onlyFlipsReachTheListener() {
        HostConnectionPoller poller = new HostConnectionPoller(context);
        poller.init(new NetworkPollSettings("localhost", 1, 1, 1, 2), heard::add);
        // A success matches the reachable starting state, so nothing is reported.
        poller.reportConnectionSuccess();
        poller.reportConnectionFailure(true);
        poller.reportConnectionFailure(true);
        assertTrue(heard.isEmpty());
        // The third failure in a row passes the retry count of 2.
        poller.reportConnectionFailure(true);
        // Another failure, with its flag clear, adds nothing, because false has already been
        // reported.
        poller.reportConnectionFailure(false);
        // The first success flips back and reports true; the second repeats that state and is not
        // reported.
        poller.reportConnectionSuccess();
        poller.reportConnectionSuccess();
        assertEquals(List.of(false, true), heard);
    }

    @Test
    public void activeNetworkNeedsWifiCellularOrVpn() {
        assertTrue(HostConnectionPoller.hasActiveNetwork(context));
        // Capabilities with no transport at all make hasActiveNetwork return false.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(),
                ShadowNetworkCapabilities.newInstance());
        assertFalse(HostConnectionPoller.hasActiveNetwork(context));
    }
}
