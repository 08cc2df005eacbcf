package js;

/**
 * The string steps of the SDK's data classes.
 */
public final class JsUtils {
    private JsUtils() {
    }

    /**
     * Appends the last value and the closing character, and returns the text.
     */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
