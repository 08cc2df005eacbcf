package com.priterex.essentialkit.appupdater;

/**
 * Holds an update status and a build tag, and formats both for logging.
 */
public class UpdateInfo
{
    public UpdateStatus status;
    public int buildTag;

    @Override
    public String toString()
    {
        return "[status=" + status + ", buildTag=" + buildTag + "]";
    }
}
