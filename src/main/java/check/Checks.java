package check;

/**
 * Failed checks of the ad code.
 */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
