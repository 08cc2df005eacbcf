/*
 * Script-callable permission request carrying a string and an integer.
 */
package app.controller;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

public interface PermissionCallbacks {
    @RetainMethodSignature
    void permissionRequest(@NotNull String str, int i);
}
