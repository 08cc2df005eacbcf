/*
 * Script-callable settings: orientation properties given as a flag and a string, and a flag for
 * using a custom close control.
 */
package app.controller;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

public interface OrientationCallbacks {
    @RetainMethodSignature
    void setOrientationProperties(boolean z, @NotNull String str);

    @RetainMethodSignature
    void useCustomClose(boolean z);
}
