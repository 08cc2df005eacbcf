/*
 * Adapts the IOnComplete result of an update-info request to IOnRequestUpdateInfoComplete,
 * treating a non-null AppUpdateInfo as success.
 */
package com.priterex.essentialkit.appupdater;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.priterex.essentialkit.utilities.common.ErrorInfo;

/**
 * Turns the fetched update info into the game's UpdateInfo: the status and the available version
 * code as build tag.
 */
public final class RequestUpdateInfoCallback implements IOnComplete<AppUpdateInfo>
{
    public final AppUpdater updater;
    public final IOnRequestUpdateInfoComplete complete;

    public RequestUpdateInfoCallback(AppUpdater updater, IOnRequestUpdateInfoComplete complete)
    {
        this.updater = updater;
        this.complete = complete;
    }

    @Override
    public void onComplete(AppUpdateInfo updateInfo, ErrorInfo errorInfo)
    {
        if (updateInfo != null)
        {
            UpdateInfo info = new UpdateInfo();
            // Play's availability and install status both go to the updater's getStatus, which
            // yields the single status value.
            info.status = updater.getStatus(updateInfo.updateAvailability(), updateInfo.installStatus());
            info.buildTag = updateInfo.availableVersionCode();
            complete.onSuccess(info);
        }
        else
        {
            // errorInfo is passed on as received; under IOnComplete's rule it is the non-null half
            // when the result is null.
            complete.onFailure(errorInfo);
        }
    }
}
