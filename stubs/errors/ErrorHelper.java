// Stand-in for a Compose helper under an invented name (only the path branch of the merged
// events.IndicativeConfig calls it): an unknown path command is an error.
package errors;

public final class ErrorHelper {
    public static void reportUnknownChar(char c, String message) {
        throw new IllegalArgumentException(message + c);
    }
}
