/*
 * onStateUpdate turns each install status into calls on the caller's IOnPromptUpdateComplete.
 * Download progress arrives as a fraction from 0 to 1. A finished download reports 1 and, only
 * when allowed, calls completeUpdate. Cancellation and failure each become an ErrorInfo after the
 * listener unregisters itself. Any other status is ignored.
 */
package com.priterex.essentialkit.appupdater;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.priterex.essentialkit.utilities.common.ErrorInfo;

/**
 * Reports the progress of an update that the update flow started. A downloaded update is installed
 * when allowed; an installed, cancelled or failed one ends the listening.
 */
public final class InstallStateListener implements InstallStateUpdatedListener
{
    public final AppUpdater updater;
    public final AppUpdateManager manager;
    public final boolean allowInstallationIfDownloaded;
    public final IOnPromptUpdateComplete complete;

    public InstallStateListener(AppUpdater updater, AppUpdateManager manager, boolean allowInstallationIfDownloaded, IOnPromptUpdateComplete complete)
    {
        this.updater = updater;
        this.manager = manager;
        this.allowInstallationIfDownloaded = allowInstallationIfDownloaded;
        this.complete = complete;
    }

    @Override
    public void onStateUpdate(InstallState state)
    {
        switch (state.installStatus())
        {
            case InstallStatus.DOWNLOADING:
                long total = state.totalBytesToDownload();
                // A total of zero or less yields 0 instead of dividing by zero; 250 of 1000 bytes
                // yields 0.25.
                complete.onDownloadProgressUpdate(total > 0 ? (float) state.bytesDownloaded() / total : 0.0f);
                break;
            case InstallStatus.DOWNLOADED:
                complete.onDownloadProgressUpdate(1.0f);
                if (allowInstallationIfDownloaded)
                {
                    manager.completeUpdate();
                }
                break;
            case InstallStatus.INSTALLED:
                // An installed update ends the listening without any call to complete.
                manager.unregisterListener(this);
                break;
            case InstallStatus.CANCELED:
                manager.unregisterListener(this);
                // The listener unregisters before the failure is reported, so no later state
                // reaches this object.
                complete.onFailure(new ErrorInfo(AppUpdaterErrorCode.UpdateCancelled, "Update cancelled."));
                break;
            case InstallStatus.FAILED:
                manager.unregisterListener(this);
                complete.onFailure(new ErrorInfo(AppUpdaterErrorCode.Unknown, "Update failed with error code : " + state.installErrorCode()));
                break;
            default:
                break;
        }
    }
}
