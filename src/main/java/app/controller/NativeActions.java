/*
 * Script-callable native actions, each taking one argument. They store a picture, open a share
 * sheet, show a toast selected by an integer, create a calendar event and open an outside
 * application.
 */
package app.controller;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

public interface NativeActions {
    @RetainMethodSignature
    void storePicture(@NotNull String str);

    @RetainMethodSignature
    void openShareSheet(@NotNull String str);

    @RetainMethodSignature
    void showToast(int i);

    @RetainMethodSignature
    void createCalendarEvent(@NotNull String str);

    @RetainMethodSignature
    void openOutsideApplication(@NotNull String str);
}
