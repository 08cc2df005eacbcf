// Stand-in for the BidMachine SDK's ad error (the SDK's core is not here): a code and a message,
// under the name that the ad code imports.
package errors;

public class AdErrorInfo {
    public static final int NO_CONTENT = 103;
    public static final int REQUEST = 105;
    public static final int INTERNAL = 107;
    public static final int EXPIRED = 108;
    public static final int TIMEOUT = 102;
    public static final int LOAD_FAILED = 109;
    public static final int SHOW_FAILED = 110;

    private final int code;
    private final String message;
    private final Throwable cause;

    public AdErrorInfo(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public AdErrorInfo(int code, int networkCode, String message) {
        this(code, message + " (" + networkCode + ")", null);
    }

    public static AdErrorInfo create(String message, Throwable cause) {
        return new AdErrorInfo(INTERNAL, message, cause);
    }

    public static AdErrorInfo requestError(String message) {
        return new AdErrorInfo(REQUEST, message, null);
    }

    public static AdErrorInfo of(String message) {
        return new AdErrorInfo(INTERNAL, message, null);
    }

    public static AdErrorInfo of(int code, String message) {
        return new AdErrorInfo(code, message, null);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return "AdErrorInfo(" + code + ", " + message + ")";
    }
}
