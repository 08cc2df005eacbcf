/*
 * Pairs a background task's listener with a Looper; both are fixed at construction.
 */
package com.priterex.essentialkit.taskservices;

import android.os.Looper;

public class BackgroundProcessingTaskDetails
{
    public final Looper looper;
    public final IBackgroundProcessingListener listener;

    public BackgroundProcessingTaskDetails(Looper looper, IBackgroundProcessingListener listener)
    {
        this.looper = looper;
        this.listener = listener;
    }
}
