/*
 * Carries an error result made of a status code and a text message.
 */
package app.network;

public final class TextErrorResult extends NetworkResult {
    public final int code;
    public final String message;

    public TextErrorResult(String message, int code) {
        // A null message throws NullPointerException here, before any field is set.
        message.getClass();
        this.code = code;
        this.message = message;
    }
}
