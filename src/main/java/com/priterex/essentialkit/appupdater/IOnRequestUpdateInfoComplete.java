/*
 * Receives either the fetched UpdateInfo or, on failure, an ErrorInfo.
 */
package com.priterex.essentialkit.appupdater;

import com.priterex.essentialkit.utilities.common.ErrorInfo;

public interface IOnRequestUpdateInfoComplete
{
    void onSuccess(UpdateInfo updateInfo);

    void onFailure(ErrorInfo errorInfo);
}
