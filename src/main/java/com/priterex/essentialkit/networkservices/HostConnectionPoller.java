/*
 * Tracks whether the device can reach the network and tells a listener when that status changes.
 * init stores the settings and listener and stops any earlier run. start then checks the active
 * network, runs one HostPollingTask on a single-thread executor and registers a default-network
 * callback. Failures and successes from the task and the callback go through
 * reportConnectionFailure and reportConnectionSuccess, which share connectionStatus and
 * currentRetryCount, so the listener hears only transitions.
 */
package com.priterex.essentialkit.networkservices;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.priterex.essentialkit.utilities.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HostConnectionPoller {

    private Context                     context;
    NetworkPollSettings                 settings;
    /**
     * Package-visible so HostNetworkCallback can switch polling on and off; stop clears it.
     */
    boolean                             allowPolling = true;
    /**
     * Failures counted since the last reset; it is reset only after a failure turns out to be
     * final.
     */
    private int 						currentRetryCount;
    /**
     * Starts true, so the first change the listener can hear is to disconnected.
     */
    private boolean 					connectionStatus = true;
    private INetworkServices.INetworkChangeListener listener;
    private ConnectivityManager.NetworkCallback networkListener;
    private ExecutorService 			threadPoolExecutor;

    public HostConnectionPoller(Context context) {
        this.context = context;
    }

    /**
     * True only when the active network has a Wi-Fi, cellular or VPN transport. Other transports,
     * such as ethernet, are logged and give false, as does a missing manager or missing
     * capabilities.
     */
    public static boolean hasActiveNetwork(Context applicationContext) {

        ConnectivityManager cm = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            Network network = cm.getActiveNetwork();
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
                Logger.warning("WIFI|CELLULAR|VPN not available. Available capabilities: " + networkCapabilities.toString());
            }
        }
        return false;
    }

    private void registerForNetworkCallbacks(Context applicationContext) {
        if(networkListener == null)
            networkListener = new HostNetworkCallback(this);
        // Unregistering first stops the same callback object from being registered twice across
        // repeated start calls.
        unregisterForNetworkCallbacks(applicationContext);
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerDefaultNetworkCallback(networkListener);
    }

    /**
     * A failure is final when retries run out or retryPolling is false. With a max retry count of
     * 3 and retryPolling true, the fourth call since the last reset is final. Success never resets
     * the count. The listener hears false only if the status was still true.
     */
    final void reportConnectionFailure(boolean retryPolling) {
        currentRetryCount++;
    	if(currentRetryCount > settings.getMaxRetryCount() || !retryPolling) {
	        if(connectionStatus) {
	        	connectionStatus = false;
                if(listener != null)
                    listener.onChange(false);
	        }
	        currentRetryCount = 0;
    	}
    }

    /**
     * Notifies only on a false-to-true transition and leaves the retry count unchanged.
     */
    final void reportConnectionSuccess() {
        if(!connectionStatus) {
            connectionStatus = true;
            if(listener != null)
                listener.onChange(true);
        }
    }

    private void unregisterForNetworkCallbacks(Context applicationContext) {
        if (networkListener != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            try {
                // Exceptions are ignored, so unregistering a callback that is not currently
                // registered, as on the first start, does not abort start or stop.
                connectivityManager.unregisterNetworkCallback(networkListener);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Must be called before start, because reportConnectionFailure reads settings. Null settings
     * become defaults.
     */
    public void init(NetworkPollSettings settings, INetworkServices.INetworkChangeListener listener) {

        this.settings   = settings != null ? settings : (new NetworkPollSettings());
        this.listener   = listener;
        stop();
    }

    public void start() {
        startInternal();
        // Polling starts before the callback is registered.
        registerForNetworkCallbacks(context);
    }

    public void startInternal() {

        allowPolling = true;
        // With no usable network, the failure is reported as final at once instead of waiting for
        // retries.
        if(!hasActiveNetwork(context)) {
            reportConnectionFailure(false);
        }
        // Only one executor and polling task exist at a time. Further calls while one is running
        // only set allowPolling again.
        if(threadPoolExecutor == null) {
            threadPoolExecutor = Executors.newSingleThreadExecutor();
            Runnable worker = new HostPollingTask(this);
            Logger.debug("Started new thread " + worker);

            threadPoolExecutor.submit(worker);
        }
    }

    public void stop() {

        unregisterForNetworkCallbacks(context);
        allowPolling = false;

        if(threadPoolExecutor != null) {
                // shutdownNow interrupts the running polling task. Nulling the field lets the next
                // startInternal create a fresh executor.
                threadPoolExecutor.shutdownNow();
            threadPoolExecutor = null;
        }
    }
}
