package com.priterex.essentialkit.webview;

import android.webkit.ValueCallback;

/**
 * Holds a web view's value callback (such as a file chooser's) so that a result receiver can hand
 * it the value later.
 */
public final class SerialisedValueCallback
{
    public final ValueCallback valueCallback;

    public SerialisedValueCallback(ValueCallback valueCallback)
    {
        this.valueCallback = valueCallback;
    }

    public void onReceiveValue(Object value)
    {
        valueCallback.onReceiveValue(value);
    }
}
