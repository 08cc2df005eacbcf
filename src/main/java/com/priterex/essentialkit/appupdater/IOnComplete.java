package com.priterex.essentialkit.appupdater;

import com.priterex.essentialkit.utilities.common.ErrorInfo;

/**
 * Gets either a result or an error; the other one is null.
 */
public interface IOnComplete<T>
{
    void onComplete(T result, ErrorInfo errorInfo);
}
