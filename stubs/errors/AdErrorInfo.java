// Stand-in for the BidMachine SDK's ad error (the SDK's core is not here): a code and a message,
// under the name that the ad code imports.
package errors;

public class AdErrorInfo {
    public static final int NO_CONTENT = 103;
    public static final int REQUEST = 105;
    public static final int INTERNAL = 107;
    public static final int EXPIRED = 108;
    public static final int TIMEOUT = 102;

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

    // Members that the GAM adapter calls: a network's load or show failure, with the
    // network's own code and message, under the kind of failure it is.
    public static final AdErrorInfo LOAD_FAILED = new AdErrorInfo(NO_CONTENT, "Network ad failed to load", null);
    public static final AdErrorInfo SHOW_FAILED = new AdErrorInfo(INTERNAL, "Network ad failed to show", null);

    private AdErrorInfo kind;

    public AdErrorInfo(AdErrorInfo kind, int code, String message) {
        this(code, message, null);
        this.kind = kind;
    }

    public AdErrorInfo getKind() {
        return kind;
    }

    public static AdErrorInfo fromMessage(String message) {
        return of(message);
    }

    public AdErrorInfo(int code, String message) {
        this(code, message, null);
    }

    // A renderer's load that misses a required value of the ad: the value's name.
    public static AdErrorInfo create(String message) {
        return of(message);
    }

    // Members that the network adapters and their tasks call: a missing network parameter, and a
    // caught failure.
    public static AdErrorInfo missingParam(String name) {
        return new AdErrorInfo(INTERNAL, "Missing network parameter: " + name, null);
    }

    public static AdErrorInfo fromException(String message, Throwable cause) {
        return create(message, cause);
    }
}
