/*
 * Script-callable hook that shows a dialog described by a single string argument.
 */
package app.controller;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

public interface DialogCallback {
    @RetainMethodSignature
    void showDialog(@NotNull String str);
}
