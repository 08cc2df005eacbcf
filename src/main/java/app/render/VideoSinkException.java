package app.render;

/**
 * Wraps a sink failure together with the input format in use when it happened.
 */
public final class VideoSinkException extends Exception {
    public final androidx.media3.common.b_2 format;

    public VideoSinkException(Exception cause, androidx.media3.common.b_2 inputFormat) {
        super(cause);
        this.format = inputFormat;
    }
}
