/*
 * Hears a permission request's outcome: granted or denied, one method each.
 */
package com.priterex.essentialkit.utilities.helpers.interfaces;

public interface IPermissionRequestCallback
{
    void onPermissionGrant();

    void onPermissionDeny();
}
