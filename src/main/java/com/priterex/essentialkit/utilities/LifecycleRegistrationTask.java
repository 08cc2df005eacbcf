package com.priterex.essentialkit.utilities;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Adds the observer to the process lifecycle; run on the main thread.
 */
public final class LifecycleRegistrationTask implements Runnable
{
    public final AppLifecycleObserver observer;

    public LifecycleRegistrationTask(AppLifecycleObserver observer)
    {
        this.observer = observer;
    }

    @Override
    public void run()
    {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }
}
