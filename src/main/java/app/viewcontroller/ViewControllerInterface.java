/*
 * Gathers every call an ad screen's page can make on its view controller into one type: the
 * commands declared here plus those of the six extended callback interfaces, so an implementing
 * class must supply all of them. Each method declared here returns void and carries
 * @RetainMethodSignature, and each String parameter is marked @NotNull, so callers pass non-null
 * text.
 */
package app.viewcontroller;

import app.controller.BrowserCallbacks;
import app.controller.DialogCallback;
import app.controller.ImageCaptureHandler;
import app.controller.NativeActions;
import app.controller.OrientationCallbacks;
import app.controller.PermissionCallbacks;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

/**
 * What the page of an ad screen asks of its view controller, through AdBridge.
 */
public interface ViewControllerInterface extends NativeActions, BrowserCallbacks, DialogCallback,
        OrientationCallbacks, PermissionCallbacks, ImageCaptureHandler {
    @RetainMethodSignature
    void closeAdExperience();

    @RetainMethodSignature
    void dismissOfferCancellationDialog();

    @RetainMethodSignature
    void endOMSession();

    @RetainMethodSignature
    void loadThankYouPage(@NotNull String url);

    /**
     * The URL, the int timeout and the mode string arrive in one call, and all three are required
     * together.
     */
    @RetainMethodSignature
    void loadWebTrafficPage(@NotNull String url, int webTrafficTimeout, @NotNull String webTrafficMode);

    @RetainMethodSignature
    void pauseCountDownTimer();

    @RetainMethodSignature
    void reportPowerState();

    @RetainMethodSignature
    void resumeCountDownTimer();

    @RetainMethodSignature
    void setBackButtonEnabled(boolean shouldEnableBackButton);

    @RetainMethodSignature
    void setClosable(boolean isClosable);

    @RetainMethodSignature
    void setForwardButtonEnabled(boolean shouldEnableForwardButton);

    @RetainMethodSignature
    void showCancelDialog(@NotNull String source, @NotNull String originalUrl, @NotNull String resultData);

    @RetainMethodSignature
    void showErrorDialog(@NotNull String url);

    @RetainMethodSignature
    void showFinishButton();

    @RetainMethodSignature
    void showNextButton();

    @RetainMethodSignature
    void showWebTrafficHeader(int webTrafficTimeout);

    @RetainMethodSignature
    void skipThankYouPage(boolean isSDKRendered);

    /**
     * countDown is a plain int, and nothing in this interface limits its range.
     */
    @RetainMethodSignature
    void startCountDownTimer(int countDown);

    @RetainMethodSignature
    void startOMSession(@NotNull String vendorKey);
}
