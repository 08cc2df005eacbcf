/*
 * Carries a network result made of a status code, a payload object and a header map, all stored as
 * given.
 */
package app.network;

import java.util.Map;

public final class PayloadResult extends NetworkResult {
    public final int code;
    public final Object payload;
    public final Map headers;

    public PayloadResult(Object payload, int code, Map headers) {
        super();
        this.code = code;
        this.payload = payload;
        this.headers = headers;
    }
}
