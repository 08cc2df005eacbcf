/*
 * Holds the listener that is told, after a change, whether the network is connected.
 */
package com.priterex.essentialkit.networkservices;

public interface INetworkServices
{
    interface INetworkChangeListener
    {
        void onChange(boolean isConnected);
    }
}
