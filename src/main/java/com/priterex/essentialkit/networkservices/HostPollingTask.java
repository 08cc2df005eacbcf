package com.priterex.essentialkit.networkservices;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The poller's thread: while polling is allowed, tries a TCP connection to the settings' host and
 * reports success or failure, then waits the polling interval. Ends when interrupted (stop).
 */
public final class HostPollingTask implements Runnable
{
    public final HostConnectionPoller poller;

    public HostPollingTask(HostConnectionPoller poller)
    {
        this.poller = poller;
    }

    @Override
    public void run()
    {
        NetworkPollSettings settings = poller.settings;
        while (!Thread.currentThread().isInterrupted())
        {
            if (poller.allowPolling)
            {
                try (Socket socket = new Socket())
                {
                    socket.connect(new InetSocketAddress(settings.getHost(), settings.getPort()), settings.getTimeOutPeriod() * 1000);
                    poller.reportConnectionSuccess();
                }
                catch (IOException e)
                {
                    poller.reportConnectionFailure(true);
                }
            }
            try
            {
                Thread.sleep((long) (settings.getTimeGapBetweenPolling() * 1000));
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }
}
