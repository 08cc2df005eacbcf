/*
 * Receives a captured image, passed back as one string.
 */
package app.controller;

public interface ImageCaptureListener {
    void imageCaptured(String base64Image);
}
