/*
 * Lists the native actions a browser host must offer, re-declared from NativeActions with
 * RetainMethodSignature: calendar events, opening outside the app, the share sheet, toasts
 * identified by an int and storing a picture.
 */
package draratix.overlay;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import app.controller.NativeActions;

import org.jetbrains.annotations.NotNull;

public interface BrowserActions extends NativeActions {
    @Override
    @RetainMethodSignature
    void createCalendarEvent(@NotNull String str);

    @Override
    @RetainMethodSignature
    void openOutsideApplication(@NotNull String str);

    @Override
    @RetainMethodSignature
    void openShareSheet(@NotNull String str);

    @Override
    @RetainMethodSignature
    void showToast(int i);

    @Override
    @RetainMethodSignature
    void storePicture(@NotNull String picture);
}
