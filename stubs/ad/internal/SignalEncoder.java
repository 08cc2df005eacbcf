// Stand-in for the BidMachine SDK's signal encoder (the SDK's core is not here): a signal's JSON
// text, masked with the session id (XOR) and written as Base64, so that a request carries no
// signal in plain text.
package ad.internal;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;

public final class SignalEncoder {
    private final byte[] key;

    public SignalEncoder(String sessionId) {
        this.key = sessionId.getBytes(StandardCharsets.UTF_8);
    }

    public byte[] encode(Object value) {
        String json = new JSONArray().put(value).toString();
        byte[] bytes = json.substring(1, json.length() - 1).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key[i % key.length];
        }
        return bytes;
    }

    public String encodeToString(Object value) {
        return Base64.encodeToString(encode(value), Base64.NO_WRAP);
    }
}
