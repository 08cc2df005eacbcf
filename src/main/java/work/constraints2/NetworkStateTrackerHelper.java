/*
 * Builds a NetworkState snapshot from the connectivity service, passing connected, validated,
 * metered and not-roaming flags in that order.
 */
package work.constraints2;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.Logger;

import androidx.work.impl.utils.NetworkApi21;
import androidx.work.impl.utils.NetworkApi23;

import states.NetworkState;

public abstract class NetworkStateTrackerHelper {
    public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");

    public static final NetworkState activeNetworkState(ConnectivityManager connectivityManager) {
        connectivityManager.getClass();
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, the state counts as disconnected, and further below as not
        // satisfying not-roaming.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean validated;
        try {
            NetworkCapabilities networkCapabilities = NetworkApi21.getNetworkCapabilitiesCompat(connectivityManager, NetworkApi23.getActiveNetworkCompat(connectivityManager));
            if (networkCapabilities != null) {
                // 16: NetworkCapabilities.NET_CAPABILITY_VALIDATED
                validated = NetworkApi21.hasCapabilityCompat(networkCapabilities, 16);
            } else {
                validated = false;
            }
        } catch (SecurityException e) {
            Logger.get().error(TAG, "Unable to validate active network", e);
            validated = false;
        }
        boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
        boolean isNotRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
        return new NetworkState(isConnected, validated, isActiveNetworkMetered, isNotRoaming);
    }
}
