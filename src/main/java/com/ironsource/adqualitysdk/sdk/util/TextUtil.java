/*
 * Static text helpers: hashing a string to hex, extracting regex matches, comparing version
 * strings part by part as integers, checking and unpacking Base64-encoded gzip data, and a length
 * range check. findFirstMatch builds on findMatches, and gunzipBase64 runs isGzipBase64 before
 * decompressing; both gzip helpers refuse to work on the main thread and return false or null
 * there.
 */
package com.ironsource.adqualitysdk.sdk.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.applovin.impl.a9_2;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public abstract class TextUtil {

    public static String hexDigest(String input) {
        // Returns null for null input and when the digest algorithm or charset is unavailable.
        if (input == null) return null;
        try {
            MessageDigest md = MessageDigest.getInstance(StringFog.decrypt("", ""));
            byte[] digest = md.digest(input.getBytes(StringFog.decrypt("", "")));

            // Capacity is two characters per digest byte; masking with 0xFF turns each byte into 0
            // to 255 before formatting, so negative bytes are not sign-extended.
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                builder.append(String.format(StringFog.decrypt("", ""), b & 0xFF));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            a9_2.j(StringFog.decrypt("", ""), e);
        } catch (UnsupportedEncodingException e) {
            errors.ErrorLogger.log(e);
        }
        return null;
    }

    public static ArrayList findMatches(String input, String regex, boolean firstMatchOnly) {
        ArrayList results = new ArrayList();
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(input);

        // With capturing groups, every group of every match is added in order, including null for
        // groups that took no part; without groups the whole match is added. For regex (a)(b) on
        // abab the result is a, b, a, b, or just a when firstMatchOnly is set.
        while (matcher.find()) {
            if (matcher.groupCount() != 0) {
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    results.add(matcher.group(i));
                    if (firstMatchOnly) {
                        return results;
                    }
                }
            } else {
                results.add(matcher.group());
                if (firstMatchOnly) {
                    break;
                }
            }
        }
        return results;
    }

    public static int compareVersions(String version1, String version2) {        
        String[] parts1 = version1.replaceAll(StringFog.decrypt("", ""), "").split(StringFog.decrypt("", ""));        
        String[] parts2 = version2.replaceAll(StringFog.decrypt("", ""), "").split(StringFog.decrypt("", ""));

        int i = 0;
        while (i < parts1.length && i < parts2.length) {
            // Equal parts are skipped without parsing; differing parts are compared numerically,
            // so parts 10 and 9 give 1, and a non-numeric part throws NumberFormatException.
            if (parts1[i].equals(parts2[i])) {
                i++;
            } else {
                int result = Integer.valueOf(parts1[i]).compareTo(Integer.valueOf(parts2[i]));
                return Integer.signum(result);
            }
        }
         
        // When all shared parts match, the side with more parts is greater: parts 1,2 against
        // 1,2,0 give -1.
        return Integer.signum(parts1.length - parts2.length);
    }

    public static boolean isGzipBase64(String input) {
        Handler handler = MainThread.handler;
        if (Looper.myLooper() == Looper.getMainLooper()) return false;
        try {
            // The GZIPInputStream constructor reads the gzip header, so this only confirms the
            // decoded bytes begin with a valid header; bad Base64 or a header error ends in false.
            GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(input, Base64.DEFAULT)));
            gis.close();
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    public static boolean isLengthWithin(String text, int maxLength) {
        // True for lengths 1 through maxLength; null, empty text, or a maxLength below 1 give
        // false.
        return !TextUtils.isEmpty(text) && text.length() >= 1 && text.length() <= maxLength;
    }

    public static String findFirstMatch(String input, String regex, boolean escapeRegex) {
        // The affixes are added only when escapeRegex is set, the pattern is non-empty and it
        // lacks them already.
        if (escapeRegex && !TextUtils.isEmpty(regex)) {
            if (!regex.startsWith(StringFog.decrypt("", ""))) {
                regex = helpers.HashCombiner.prepend("", "", regex);
            }
            if (!regex.endsWith(StringFog.decrypt("", ""))) {
                regex = SuffixAppender.build("", "", new StringBuilder().append(regex));
            }
        }
        ArrayList matches = findMatches(input, regex, true);
        // Yields the first captured group if the pattern has groups, else the first whole match,
        // or null when nothing matches.
        if (matches.size() > 0) {
            return (String) matches.get(0);
        }
        return null;
    }

    public static String gunzipBase64(String base64) {
        if (base64 == null) return null;
        Handler handler = MainThread.handler;
        if (Looper.myLooper() == Looper.getMainLooper()) return null;
        if (!isGzipBase64(base64)) return null;

        try {
            byte[] decoded = Base64.decode(base64, 0);
            ByteArrayInputStream byteStream = new ByteArrayInputStream(decoded);
            GZIPInputStream gunzipStream = new GZIPInputStream(byteStream);
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];

            // Collect the whole decompressed content, whatever its size
            for (int read; (read = gunzipStream.read(buffer)) != -1; ) {
                outStream.write(buffer, 0, read);
            }
            gunzipStream.close();
            byteStream.close();
            return new String(outStream.toByteArray(), StringFog.decrypt("", ""));
        } catch (Throwable th) {
            // Any failure while decoding, reading or converting yields null instead of an
            // exception.
            return null;
        }
    }
}
