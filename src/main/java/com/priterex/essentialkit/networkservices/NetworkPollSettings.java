package com.priterex.essentialkit.networkservices;

/**
 * Which host the poller tries to reach and how: a TCP connection to host and port, within the
 * time-out, every interval. A host counts as unreachable after maxRetryCount failures in a row.
 */
public class NetworkPollSettings
{
    private String host = "www.google.com";
    private int port = 80;
    private float timeGapBetweenPolling = 2.0f;
    private int timeOutPeriod = 60;
    private int maxRetryCount = 2;

    public NetworkPollSettings()
    {
    }

    /**
     * The interval is in seconds, the time-out in seconds.
     */
    public NetworkPollSettings(String host, int port, float timeGapBetweenPolling, int timeOutPeriod, int maxRetryCount)
    {
        this.host = host;
        this.port = port;
        this.timeGapBetweenPolling = timeGapBetweenPolling;
        this.timeOutPeriod = timeOutPeriod;
        this.maxRetryCount = maxRetryCount;
    }

    public String getHost()
    {
        return host;
    }

    public int getPort()
    {
        return port;
    }

    public float getTimeGapBetweenPolling()
    {
        return timeGapBetweenPolling;
    }

    public int getTimeOutPeriod()
    {
        return timeOutPeriod;
    }

    public int getMaxRetryCount()
    {
        return maxRetryCount;
    }
}
