/*
 * Turns the result of the Play update flow task into callback events on the PromptUpdateCallback's
 * handler: a successful task with RESULT_OK reports progress 0 as the download starts, a
 * successful task with any other result reports UpdateCancelled, and a failed task reports Unknown
 * with the exception message.
 */
package com.priterex.essentialkit.appupdater;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.priterex.essentialkit.utilities.Logger;
import com.priterex.essentialkit.utilities.common.ErrorInfo;

public final class UpdateFlowListener implements OnCompleteListener<Integer>
{
    public final PromptUpdateCallback handler;

    public UpdateFlowListener(PromptUpdateCallback handler)
    {
        this.handler = handler;
    }

    @Override
    public void onComplete(Task<Integer> task)
    {
        // Logs the result code, or null when the task failed.
        Logger.debug("Update flow completed with result : " + (task.isSuccessful() ? task.getResult() : null));
        if (task.isSuccessful())
        {
            int result = task.getResult();
            if (result != Activity.RESULT_OK)
            {
                handler.complete.onFailure(new ErrorInfo(AppUpdaterErrorCode.UpdateCancelled, "User cancelled update."));
            }
            else
            {
                // Progress starts at 0 here, and any later progress comes through the install
                // listener registered by PromptUpdateCallback.
                handler.complete.onDownloadProgressUpdate(0.0f);
            }
        }
        else
        {
            handler.complete.onFailure(new ErrorInfo(AppUpdaterErrorCode.Unknown, "Installation failed due to unknown error : " + task.getException().getMessage()));
        }
    }
}
