/*
 * Checks NetworkStateTrackerHelper.activeNetworkState against a shadowed ConnectivityManager. It
 * first uses a connected, roaming mobile network whose capabilities include VALIDATED, then no
 * active network at all, reading the connected, validated and notRoaming flags of each snapshot.
 */
package work.constraints2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import states.NetworkState;

// The network snapshot that work constraints are checked against, from Android's connectivity.
@RunWith(AndroidHost.class)
public class NetworkStateTrackerHelperTest {

    @Test
    public void theSnapshotFollowsTheActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo roaming = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        // Roaming is set after creation so that notRoaming has to come out false.
        roaming.setRoaming(true);
        shadowOf(manager).setActiveNetworkInfo(roaming);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are registered for whatever getActiveNetwork returns, so the helper
        // finds them for the active network.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);

        NetworkState state = NetworkStateTrackerHelper.activeNetworkState(manager);
        assertTrue(state.connected);
        assertTrue(state.validated);
        assertFalse(state.notRoaming);

        // With no active network, both connected and notRoaming are false. So notRoaming is not
        // simply the opposite of a roaming flag.
        shadowOf(manager).setActiveNetworkInfo(null);
        state = NetworkStateTrackerHelper.activeNetworkState(manager);
        assertFalse(state.connected);
        assertFalse(state.notRoaming);
    }
}
