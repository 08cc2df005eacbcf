package com.priterex.essentialkit.taskservices;

/**
 * The game's listener for a proxy task: its start, each tick while it runs (on the thread that
 * queued it), its expiry and its cancellation.
 */
public interface IBackgroundProcessingListener
{
    void onBegin();

    void onUpdate();

    void onExpiry();

    void onCancel();
}
