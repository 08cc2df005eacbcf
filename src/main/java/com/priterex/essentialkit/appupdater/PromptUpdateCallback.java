/*
 * Decides what to do once update info has been fetched for a prompt. A fetch error is passed
 * straight to the caller; an availability other than available or in-progress becomes an error; an
 * already downloaded update is optionally installed and reported as complete. Otherwise, if the
 * chosen update type is not allowed, the alert fallback is used; if it is allowed, the Play update
 * flow starts, an install listener is registered, and an UpdateFlowListener reports the flow's
 * result.
 */
package com.priterex.essentialkit.appupdater;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.priterex.essentialkit.utilities.Logger;
import com.priterex.essentialkit.utilities.common.ErrorInfo;

public final class PromptUpdateCallback implements IOnComplete<AppUpdateInfo>
{
    /*readonly*/ public final AppUpdater updater;
    /*readonly*/ public final PromptUpdateOptions options;
    /*readonly*/ public final IOnPromptUpdateComplete complete;

    public PromptUpdateCallback(AppUpdater updater, PromptUpdateOptions options, IOnPromptUpdateComplete complete)
    {
        this.updater = updater;
        this.options = options;
        this.complete = complete;
    }

    @Override
    public void onComplete(AppUpdateInfo updateInfo, ErrorInfo errorInfo)
    {
        if (updateInfo != null)
        {
            // An update already in progress is treated like an available one, so the prompt
            // resumes it instead of failing.
            int result = updateInfo.updateAvailability();
            if (result != UpdateAvailability.UPDATE_AVAILABLE
            && result != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
            {
                AppUpdaterErrorCode errorCode = updater.getErrorCodeForPromptUpdate(result);
                complete.onFailure(new ErrorInfo(errorCode, "No update available"));
            }
            else
            {
                AppUpdateManager manager = AppUpdateManagerFactory.create(updater.context);
                // A forced update asks for an immediate update, and an optional one asks for a
                // flexible update.
                AppUpdateOptions updateOptions = AppUpdateOptions.newBuilder(options.isForceUpdate ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE).build();
                if (updateInfo.installStatus() == InstallStatus.DOWNLOADED)
                {
                    // The install is completed only when forced or allowed, but progress 1.0 is
                    // reported in both cases, since the download is finished.
                    if (options.isForceUpdate || options.allowInstallationIfDownloaded)
                    {
                        manager.completeUpdate();
                    }
                    complete.onDownloadProgressUpdate(1.0f);
                }
                else
                {
                    if (!updateInfo.isUpdateTypeAllowed(updateOptions))
                    {
                        Logger.debug("Update type not allowed, alert fallback is being used instead of in-app update.");
                        // The alert gets the package name from the update info, so the store page
                        // opened is the one Play reported.
                        updater.triggerWithAlert(updateInfo.packageName(), options, complete);
                        return;
                    }

                    Task<Integer> task = manager.startUpdateFlow(updateInfo, updater.context, updateOptions);
                    // The listener may complete the install when either flag is set, matching the
                    // downloaded branch above.
                    updater.registerInstallListener(manager, options.allowInstallationIfDownloaded || options.isForceUpdate, complete);
                    task.addOnCompleteListener(new UpdateFlowListener(this));
                }
            }
        }
        else
        {
            // Here the update info is null, so the fetch error is forwarded unchanged.
            complete.onFailure(errorInfo);
        }
    }
}
