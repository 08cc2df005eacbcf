/*
 * Lists the calls web content makes into the browser host, each kept by RetainMethodSignature:
 * navigation button state, header text, load start, error display and close, together with the
 * native actions, image capture and permission callbacks it inherits.
 */
package draratix.overlay;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import app.controller.ImageCaptureHandler;
import app.controller.NativeActions;
import app.controller.PermissionCallbacks;

import org.jetbrains.annotations.NotNull;

public interface BrowserViewHandler extends NativeActions, ImageCaptureHandler, PermissionCallbacks {
    @Override
    @RetainMethodSignature
    void captureImage();

    @RetainMethodSignature
    void closeBrowser();

    @Override // app.controller.NativeActions
    @RetainMethodSignature
    void createCalendarEvent(@NotNull String str);

    @RetainMethodSignature
    void displayError(@NotNull String str);

    @Override // app.controller.NativeActions
    @RetainMethodSignature
    void openOutsideApplication(@NotNull String str);

    @Override // app.controller.NativeActions
    @RetainMethodSignature
    void openShareSheet(@NotNull String str);

    /**
     * Takes the permission name as a String alongside an int argument.
     */
    @Override
    @RetainMethodSignature
    void permissionRequest(@NotNull String str, int i);

    /**
     * One flag per button lets back and forward be set independently.
     */
    @RetainMethodSignature
    void setBackButtonEnabled(boolean z);

    @RetainMethodSignature
    void setForwardButtonEnabled(boolean z);

    @RetainMethodSignature
    void setHeader(@NotNull String str);

    @Override // app.controller.NativeActions
    @RetainMethodSignature
    void showToast(int i);

    @Override // app.controller.NativeActions
    @RetainMethodSignature
    void storePicture(@NotNull String str);

    /**
     * Receives the page string when loading begins.
     */
    @RetainMethodSignature
    void webViewLoadStarted(@NotNull String str);
}
