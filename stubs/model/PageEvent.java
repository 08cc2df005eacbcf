// Stand-in for the BidMachine SDK's MRAID error, under an invented name (the SDK's MRAID library is
// not here): a code and a message.
package model;

public class PageEvent {
    public static final int LOAD_FAILED = 1;
    public static final int EXPIRED = 2;
    public static final int SHOW_FAILED = 3;

    public final int code;
    public final String message;

    public PageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static PageEvent fromThrowable(String message, Throwable throwable) {
        return new PageEvent(SHOW_FAILED, message + ": " + throwable);
    }

    @Override
    public String toString() {
        return message;
    }
}
