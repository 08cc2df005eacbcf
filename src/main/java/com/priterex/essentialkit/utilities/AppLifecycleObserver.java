/*
 * Turns lifecycle events into calls on an IAppLifeCycleListener: start becomes
 * onApplicationResume, stop becomes onApplicationPause and destroy becomes onApplicationQuit,
 * while create, pause and resume are only logged. The constructor stores the listener before it
 * posts a LifecycleRegistrationTask that receives this observer, so the listener is already set by
 * the time that task runs.
 */
package com.priterex.essentialkit.utilities;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.priterex.essentialkit.utilities.interfaces.IAppLifeCycleListener;

public class AppLifecycleObserver implements DefaultLifecycleObserver
{
    /**
     * May be null; each forwarding callback checks it and then only logs.
     */
    private IAppLifeCycleListener listener;

    public AppLifecycleObserver(Activity activity, IAppLifeCycleListener listener)
    {
        this.listener = listener;

        // Posting through runOnUiThread makes registration run on the activity's main thread even
        // when the constructor is called from a background thread.
        activity.runOnUiThread(new LifecycleRegistrationTask(this));
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner)
    {
        Logger.debug("Received onCreate event");
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner)
    {
        Logger.debug("Received onDestroy event");
        if (listener != null)
        {
            listener.onApplicationQuit();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner)
    {
        Logger.debug("Received onPause event (process level - rarely called)");
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner)
    {
        Logger.debug("Received onResume event (process level - rarely called)");
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner)
    {
        Logger.debug("App entered foreground");
        // Foreground entry is reported as a resume, so listeners see start and resume as one
        // event.
        if (listener != null)
        {
            listener.onApplicationResume();
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner)
    {
        Logger.debug("App entered background");
        if (listener != null)
        {
            listener.onApplicationPause();
        }
    }
}
