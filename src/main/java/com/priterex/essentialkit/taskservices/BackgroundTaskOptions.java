/*
 * Holds a task's start delay and whether it runs on the calling thread; both public fields can
 * change after construction.
 */
package com.priterex.essentialkit.taskservices;

public class BackgroundTaskOptions
{
    /**
     * Seconds before the task's work starts.
     */
    public float delay;
    public boolean executeOnCallingThread;

    public BackgroundTaskOptions(float delay, boolean executeOnCallingThread)
    {
        this.delay = delay;
        this.executeOnCallingThread = executeOnCallingThread;
    }
}
