package com.priterex.essentialkit.taskservices;

/**
 * One tick of a running proxy task, posted to the thread that queued it.
 */
public final class ProxyTaskRunnable implements Runnable
{
    public final IBackgroundProcessingListener listener;

    public ProxyTaskRunnable(IBackgroundProcessingListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        listener.onUpdate();
    }
}
