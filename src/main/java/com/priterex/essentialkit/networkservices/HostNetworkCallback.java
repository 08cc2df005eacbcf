/*
 * Passes system default-network events to the poller. A network becoming available re-enables
 * polling. Loss reports an immediate final failure and then disables polling.
 */
package com.priterex.essentialkit.networkservices;

import android.net.ConnectivityManager;
import android.net.Network;

import com.priterex.essentialkit.utilities.Logger;

public final class HostNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final HostConnectionPoller poller;
    public HostNetworkCallback(HostConnectionPoller poller) {
        this.poller = poller;
    }

    @Override
    public final void onAvailable(Network network) {
        Logger.debug("Network connection available...");
        poller.allowPolling = true;
    }
    @Override
    public final void onLost(Network network) {
        Logger.debug("Network connection lost...");
        // Passing false skips retry counting, so a connected status flips to disconnected at once.
        poller.reportConnectionFailure(false);
        poller.allowPolling = false;
    }
}
