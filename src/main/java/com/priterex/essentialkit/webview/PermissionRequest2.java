package com.priterex.essentialkit.webview;

import android.webkit.PermissionRequest;

/**
 * A web view's permission request while the app asks the user for the matching permissions.
 */
public final class PermissionRequest2
{
    public final PermissionRequest handler;

    public PermissionRequest2(PermissionRequest handler)
    {
        this.handler = handler;
    }
}
