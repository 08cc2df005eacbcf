package common;

/**
 * An error of an ad form or of one of its elements.
 */
public final class AdError2 {
    public final String message;

    public AdError2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }

    // The error of a step that threw (app/render/TaskRunnable kind 2).
    public AdError2(Throwable cause) {
        this(String.valueOf(cause));
    }
}
