package com.priterex.essentialkit.taskservices;

/**
 * The game's listener for a queued runtime task, kept with the task's details.
 */
public interface ITaskListener
{
}
