/*
 * The states an app update can be in, from available through downloaded.
 */
package com.priterex.essentialkit.appupdater;

public enum UpdateStatus
{
    Unknown,
    UpdateAvailable,
    UpdateNotAvailable,
    UpdateInProgress,
    UpdateDownloaded
}
