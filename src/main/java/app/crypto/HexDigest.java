/*
 * Hashes a string with one MessageDigest created at class load and returns the digest as hex text,
 * two characters per byte. The single digest object is shared by all callers, so hashing is done
 * under the class lock. A digest that failed to load, or empty input, gives an empty string, and
 * an empty digest gives null.
 */
package app.crypto;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.oty.sya;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HexDigest {
    public static final MessageDigest DIGEST;
    public static final char[] HEX_DIGITS = new char[0];

    static {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            sya.ycx(e, "", "", "", 17);
        }
        // DIGEST stays null if getInstance threw, and digestHex checks for that on every call.
        DIGEST = messageDigest;
    }

    public static String digestHex(String str) {
        MessageDigest messageDigest = DIGEST;
        if (messageDigest == null) {
            return "";
        }
        // TextUtils.isEmpty treats null and zero length alike, so both return before any hashing.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        byte[] bytes = str.getBytes(Charset.forName(""));
        byte[] digest;
        // MessageDigest is not thread-safe. Locking on the class serialises use of the shared
        // instance, and digest() resets it for the next caller.
        synchronized (HexDigest.class) {
            digest = messageDigest.digest(bytes);
        }
        if (digest == null || digest.length == 0) {
            return null;
        }
        // Two output characters per byte; for example, a 32-byte digest yields 64 characters.
        char[] cArr = new char[digest.length << 1];
        int i = 0;
        for (byte b : digest) {
            int i2 = i + 1;
            // High nibble first. For byte 0xA7, (b & 240) >> 4 is 10 and b & 15 is 7. The mask
            // also drops sign extension, so negative bytes still index 0 to 15.
            cArr[i] = HEX_DIGITS[(b & 240) >> 4];
            // i moves two slots per byte, while i2 holds the second slot of the current pair.
            i += 2;
            cArr[i2] = HEX_DIGITS[b & 15];
        }
        return new String(cArr);
    }
}
