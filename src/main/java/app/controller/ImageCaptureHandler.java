/*
 * Script-callable request to start capturing an image.
 */
package app.controller;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

public interface ImageCaptureHandler {
    @RetainMethodSignature
    void captureImage();
}
