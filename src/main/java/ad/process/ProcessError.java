package ad.process;

/**
 * An error of the ad form's process, as its listener is told.
 */
public final class ProcessError {
    public final String message;

    public ProcessError(String message) {
        this.message = message;
    }
}
