/*
 * Static helpers that build strings, maps, a Bundle, a BillingResult and hash values from their
 * arguments, plus a few that pass values on to a logger or other static calls. Methods that take a
 * StringBuilder append to the caller's builder, so its earlier contents stay at the front and the
 * additions remain after return. No state is kept between calls.
 */
package app.dispatch;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.applovin.impl.m5_2;
import com.applovin.impl.sdk.p_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdListener;
import com.applovin.shadow.okio.Path;
import com.bytedance.sdk.component.adexpress.dynamic.dj.fby;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class StringUtils {
    /**
     * The listener is appended through its string form, with null written as "null". The logger
     * then receives the tag and the builder's full text.
     */
    public static void logAdListener(StringBuilder builder, MaxAdListener listener, p_2 logger, String tag) {
        builder.append(listener);
        logger.a(tag, builder.toString());
    }

    public static void logWithString(StringBuilder builder, String text, p_2 logger, String tag) {
        builder.append(text);
        logger.a(tag, builder.toString());
    }

    /**
     * Nothing is returned. The caller reads the result from its own builder.
     */
    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static boolean matchesText(fby node, String text) {
        // TextUtils.equals is true when both values are null or have the same characters. A node
        // whose value is "ok" therefore matches "ok", but not "OK".
        return TextUtils.equals(node.jc().zb(), text);
    }

    public static float subtractProductAndDivide(float value, float factor, float total, float divisor) {
        // Example: (10 - 2 * 3) / 2 gives 2. A divisor of 0 gives infinity or NaN under float
        // rules, with no exception.
        return (total - value * factor) / divisor;
    }

    public static int combineHash(int value, int seed, int multiplier) {
        // Integer.hashCode(value) is the value itself, so 2 with seed 5 and multiplier 31 gives (2
        // + 5) * 31 = 217. Overflow wraps silently.
        return (Integer.hashCode(value) + seed) * multiplier;
    }

    public static int combineHashBool(int seed, int multiplier, boolean flag) {
        // Boolean.hashCode is 1231 for true and 1237 for false. So true with seed 0 and multiplier
        // 31 gives 38161.
        return (Boolean.hashCode(flag) + seed) * multiplier;
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static BillingResult billingResult(int responseCode, String debugMessage) {
        // The response code and debug message are set on a fresh builder before build, so each
        // call returns a new result.
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    /**
     * Example: 5 with "[" and "]" on an empty builder returns "[5]". The returned text includes
     * whatever the builder already held.
     */
    public static String appendIntBetween(int value, String prefix, String suffix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendLong(long value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static String prefixPath(Path path, String prefix) {
        // The path is appended through its string form after the prefix.
        return new StringBuilder(prefix).append(path).toString();
    }

    public static String appendMessage(Exception exception, StringBuilder builder) {
        // A null exception message is appended as "null".
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static String concatLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatBoolean(String prefix, boolean value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendLongToString(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendFourToString(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Example: ["a","b","c"] gives "a,b,c". An empty array gives "", and a null element is written
     * as "null". The separator has no space.
     */
    public static String joinCharSequences(CharSequence[] sequences) {
        StringBuilder builder = new StringBuilder();
        if (sequences.length > 0) {
            builder.append(sequences[0]);
            for (int i = 1; i < sequences.length; i++) {
                builder.append(",");
                builder.append(sequences[i]);
            }
        }
        return builder.toString();
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder concatToBuilderWithLong(String first, String second, String third, long value) {
        return new StringBuilder(first).append(second).append(third).append(value);
    }

    // The first argument is only checked for null.
    public static HashMap singleEntryMap(String checked, String key, String value) {
        checked.getClass();
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static HashMap twoEntryMap(String firstKey, String firstValue, String secondKey, String secondValue) {
        HashMap map = new HashMap<>();
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }

    public static JSONArray jsonArrayOrEmpty(String key, JSONObject object) {
        // A new empty JSONArray is created on every call and passed as the default, even when the
        // key exists.
        return JsonUtils.getJSONArray(object, key, new JSONArray());
    }

    public static JSONObject jsonObjectOrEmpty(m5_2 source, String key) {
        return source.a(key, new JSONObject());
    }

    public static void applyToEach(int first, int second, int third, int fourth, int fifth) {
        // The five values are passed in argument order, one call each.
        fg.a0_2.G(first);
        fg.a0_2.G(second);
        fg.a0_2.G(third);
        fg.a0_2.G(fourth);
        fg.a0_2.G(fifth);
    }

    public static void invokeThenUpdate(int changed, s0.g_2 content, l0.m1_2 scope, l0.x_2 composer, int value) {
        // The content runs first, with changed boxed as its third argument. Only then is value
        // passed to the composer. The parameter order differs from this call order.
        content.invoke(scope, composer, Integer.valueOf(changed));
        composer.Q(value);
    }

    public static void logConcat(String prefix, String text, p_2 logger, String tag) {
        logger.a(tag, new StringBuilder(prefix).append(text).toString());
    }

    public static void requireThreeNonNull(String first, String second, String third) {
        // getClass throws NullPointerException on a null argument. The checks run in order, so the
        // first null stops the rest.
        first.getClass();
        second.getClass();
        third.getClass();
    }

    public static void requireFiveNonNull(String first, String second, String third, String fourth, String fifth) {
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
        fifth.getClass();
    }
}
