/*
 * Kinds of update failure carried in ErrorInfo, as InstallStateListener reports them.
 */
package com.priterex.essentialkit.appupdater;

public enum AppUpdaterErrorCode
{
    Unknown,
    UpdateNotAvailable,
    UpdateInProgress,
    UpdateInfoNotAvailable,
    UpdateCancelled
}
