/*
 * Bundles a looper, the running task, its options and the game's listener in final fields set
 * once, so RuntimeTaskDetailsCache can keep all four under one task id.
 */
package com.priterex.essentialkit.taskservices;

import android.os.Looper;

public class RuntimeTaskDetails
{
    public final Looper looper;
    public final IRunningTask task;
    public final BackgroundTaskOptions options;
    public final ITaskListener listener;

    public RuntimeTaskDetails(Looper looper, IRunningTask task, BackgroundTaskOptions options, ITaskListener listener)
    {
        this.looper = looper;
        this.task = task;
        this.options = options;
        this.listener = listener;
    }
}
