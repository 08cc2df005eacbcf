/*
 * Checked exception that carries a failure cause together with the media format the thrower
 * supplied.
 */
package app.render;

public final class VideoSinkException extends Exception {
    public final androidx.media3.common.Format format;

    public VideoSinkException(Exception cause, androidx.media3.common.Format inputFormat) {
        super(cause);
        this.format = inputFormat;
    }
}
