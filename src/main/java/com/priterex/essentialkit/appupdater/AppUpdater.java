/*
 * Checks for app updates through the Play in-app update API and reports the result through
 * callbacks. Both public entry points fetch a fresh AppUpdateInfo task and send its outcome
 * through onUpdateInfoFetched into an IOnComplete: RequestUpdateInfoCallback for plain queries and
 * PromptUpdateCallback for prompting. PromptUpdateCallback calls back into this class for error
 * codes, the alert dialog fallback that opens the store page, and install listener registration.
 * The static on* methods forward lambda events to the private handlers.
 */
package com.priterex.essentialkit.appupdater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.priterex.essentialkit.utilities.ApplicationUtil;
import com.priterex.essentialkit.utilities.common.ErrorInfo;
import com.priterex.essentialkit.utilities.common.interfaces.IFeature;

public class AppUpdater implements IFeature
{
	/**
	 * Set by registerInstallListener; each call replaces the reference with the newly registered
	 * listener.
	 */
	InstallStateUpdatedListener installStateUpdatedListener = null;
	/**
	 * Package-private because PromptUpdateCallback reads it to create its manager and to start the
	 * update flow.
	 */
	Activity context;

	public AppUpdater(Activity context)
	{
		this.context = context;
	}

	/**
	 * The fetched info is handed to a RequestUpdateInfoCallback, which receives either the info or
	 * an UpdateInfoNotAvailable error.
	 */
	public void requestUpdateInfo(IOnRequestUpdateInfoComplete complete)
	{
		requestUpdateInfoInternal(new RequestUpdateInfoCallback(this, complete));
	}

	/**
	 * Same fetch as requestUpdateInfo; only the callback differs, and it decides between failing,
	 * completing, alerting or starting the flow.
	 */
	public void promptUpdate(PromptUpdateOptions promptOptions, IOnPromptUpdateComplete complete)
	{
		requestUpdateInfoInternal(new PromptUpdateCallback(this, promptOptions, complete));
	}

	private void requestUpdateInfoInternal(IOnComplete<AppUpdateInfo> callback)
	{
		Task<AppUpdateInfo> task = getAppUpdateInfoTask();
		task.addOnCompleteListener(completedTask -> onUpdateInfoFetched(callback, completedTask));
	}

	private Task<AppUpdateInfo> getAppUpdateInfoTask()
	{
		// A new AppUpdateManager is created for each fetch.
		AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
		return appUpdateManager.getAppUpdateInfo();
	}

	/**
	 * Maps a raw availability value: 1 gives UpdateNotAvailable, 3 gives UpdateInProgress, and
	 * anything else, such as 0, gives Unknown.
	 */
	final AppUpdaterErrorCode getErrorCodeForPromptUpdate(int updateAvailability)
	{
		AppUpdaterErrorCode errorCode;
		if (updateAvailability == 1)
		{
			errorCode = AppUpdaterErrorCode.UpdateNotAvailable;
		}
		else if (updateAvailability == 3)
		{
			errorCode = AppUpdaterErrorCode.UpdateInProgress;
		}
		else
		{
			errorCode = AppUpdaterErrorCode.Unknown;
		}
		return errorCode;
	}

	final void triggerWithAlert(String packageName, PromptUpdateOptions options, IOnPromptUpdateComplete callback)
	{
		// The dialog can be cancelled only when the update is not forced; cancelling reports
		// UpdateCancelled through the callback.
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Dialog));
		builder.setTitle(options.title);
		builder.setMessage(options.message);
		builder.setCancelable(!options.isForceUpdate);
		builder.setOnCancelListener(dialog -> onUpdateCancelled(callback, dialog, DialogInterface.BUTTON_NEGATIVE));
		// Update's click is set on the shown button below, so that it does not dismiss a forced dialog.
		builder.setPositiveButton("Update", null);

		if (!options.isForceUpdate)
		{
			builder.setNegativeButton("Cancel", (dialog, which) -> onUpdateCancelled(callback, dialog, which));
		}

		AlertDialog dialog = builder.create();
		dialog.show();
		// AlertDialog buttons exist only after show, so the click is attached here; replacing the
		// default handler keeps the dialog open unless handleUpdateConfirmed dismisses it.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> onUpdateConfirmed(this, options, packageName, callback, dialog, DialogInterface.BUTTON_POSITIVE));
	}

	/**
	 * Success passes the info with a null error; failure passes null info and an
	 * UpdateInfoNotAvailable error carrying the exception message, or a fixed text when there is
	 * no exception.
	 */
	private static void handleUpdateInfoFetched(IOnComplete<AppUpdateInfo> callback, Task<AppUpdateInfo> task)
	{
		if (task.isSuccessful())
		{
			AppUpdateInfo updateInfo = task.getResult();
			callback.onComplete(updateInfo, null);
		}
		else
		{
			Exception exception = task.getException();
			String message = exception != null ? exception.getMessage() : "Failed fetching update info.";
			ErrorInfo errorInfo = new ErrorInfo(AppUpdaterErrorCode.UpdateInfoNotAvailable, message);
			callback.onComplete(null, errorInfo);
		}
	}

	/**
	 * A forced dialog stays on screen after the store page opens; progress 0 is reported because
	 * the download happens outside the app.
	 */
	private void handleUpdateConfirmed(PromptUpdateOptions options, String packageName, IOnPromptUpdateComplete callback, DialogInterface dialog, int which)
	{
		if (!options.isForceUpdate)
		{
			dialog.dismiss();
		}

		ApplicationUtil.openStorePage(context, packageName);
		callback.onDownloadProgressUpdate(0.0f);
	}

	/**
	 * The dialog and button are ignored; every cancel gives the same UpdateCancelled error.
	 */
	private static void handleUpdateCancelled(IOnPromptUpdateComplete callback, DialogInterface dialog, int which)
	{
		ErrorInfo errorInfo = new ErrorInfo(AppUpdaterErrorCode.UpdateCancelled, "Update cancelled.");
		callback.onFailure(errorInfo);
	}

	final void registerInstallListener(AppUpdateManager appUpdateManager, boolean allowInstallationIfDownloaded, IOnPromptUpdateComplete callback)
	{
		installStateUpdatedListener = new InstallStateListener(this, appUpdateManager, allowInstallationIfDownloaded, callback);
		appUpdateManager.registerListener(installStateUpdatedListener);
	}

	/**
	 * Install status 11 wins over availability, so availability 2 with install status 11 gives
	 * UpdateDownloaded; availability 0 with another install status gives Unknown.
	 */
	final UpdateStatus getStatus(int updateAvailability, int installStatus)
	{
		UpdateStatus status = UpdateStatus.Unknown;
		if (installStatus == 11)
		{
			status = UpdateStatus.UpdateDownloaded;
		}
		else if (updateAvailability == 1)
		{
			status = UpdateStatus.UpdateNotAvailable;
		}
		else if (updateAvailability == 2)
		{
			status = UpdateStatus.UpdateAvailable;
		}
		else if (updateAvailability == 3)
		{
			status = UpdateStatus.UpdateInProgress;
		}

		return status;
	}

	@Override
	public String getFeatureName()
	{
		return "In App Update";
	}

	/**
	 * These static forwarders are the targets of the dialog and task lambdas above.
	 */
	public static void onUpdateCancelled(IOnPromptUpdateComplete complete, DialogInterface dialog, int which)
	{
		handleUpdateCancelled(complete, dialog, which);
	}

	public static void onUpdateConfirmed(AppUpdater updater, PromptUpdateOptions options, String packageName, IOnPromptUpdateComplete complete, DialogInterface dialog, int which)
	{
		updater.handleUpdateConfirmed(options, packageName, complete, dialog, which);
	}

	public static void onUpdateInfoFetched(IOnComplete<AppUpdateInfo> callback,
										   Task<AppUpdateInfo> task)
	{
		handleUpdateInfoFetched(callback, task);
	}
}
