package com.priterex.essentialkit.taskservices;

/**
 * A task that the game runs itself; the worker holds its job open until it reports completion.
 */
public interface IRunningTask
{
    boolean isCompleted();
}
