package com.priterex.essentialkit.appupdater;

import com.priterex.essentialkit.utilities.common.ErrorInfo;

public interface IOnPromptUpdateComplete
{
    /**
     * Progress from 0 to 1; 1 means the update is downloaded.
     */
    void onDownloadProgressUpdate(float progress);

    void onFailure(ErrorInfo errorInfo);
}
