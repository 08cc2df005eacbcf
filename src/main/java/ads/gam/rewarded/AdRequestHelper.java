/*
 * Static helpers for the Ad Manager waterfall. One turns a waterfall ad unit into an Ad Manager
 * request. The others turn price data, either a paid-event AdValue or fields read reflectively
 * from an object, into a waterfall EstimatedPrice.
 */
package ads.gam.rewarded;

import android.text.TextUtils;

import com.google.protobuf.DoubleValue;
import com.google.protobuf.StringValue;
import com.google.protobuf.UInt32Value;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import utils.DebugLog;

import io.bidmachine.protobuf.Waterfall;

import java.util.Map;

public abstract class AdRequestHelper {
    public static AdManagerAdRequest buildAdRequest(Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        String requestAgent = adUnit.getRequestAgent();
        // TextUtils.isEmpty is true for both null and an empty string, so a missing agent leaves
        // the builder default.
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }
        for (Map.Entry<String, String> entry : adUnit.getCustomTargetingMap().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Pairs with an empty key or value are skipped: a map {a=1, b=} adds only a=1.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addCustomTargeting(key, value);
            }
        }
        return builder.build();
    }

    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(AdValue adValue) {
        // Copies value, currency code and precision type as they are; the value stays in micros,
        // so 1500000 micros becomes 1500000.0, not 1.5.
        return Waterfall.Result.EstimatedPrice.newBuilder().setValue(DoubleValue.newBuilder().setValue((double) adValue.getValueMicros()).build()).setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build()).setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build()).build();
    }

    // Reads precision ("b"), currency ("c") and value ("d") reflectively from the object found at the given path.
    public static Waterfall.Result.EstimatedPrice extractEstimatedPrice(String[] path, Object source) {
        try {
            Object priceInfo = DebugLog.resolvePath(path, source);
            // A path that yields no object gives null.
            if (priceInfo != null) {
                Integer num = (Integer) DebugLog.readField(priceInfo, priceInfo.getClass(), "b");
                String str = (String) DebugLog.readField(priceInfo, priceInfo.getClass(), "c");
                Number number = (Number) DebugLog.readField(priceInfo, priceInfo.getClass(), "d");
                // Any numeric type is widened to a double, so an Integer 3 and a Long 3 both give
                // 3.0.
                Double price = number != null ? Double.valueOf(number.doubleValue()) : null;
                // All three fields missing counts as no price; otherwise only the fields present
                // are set on the result.
                if (!(num == null && str == null && price == null)) {
                    Waterfall.Result.EstimatedPrice.Builder newBuilder = Waterfall.Result.EstimatedPrice.newBuilder();
                    if (price != null) {
                        newBuilder.setValue(DoubleValue.newBuilder().setValue(price.doubleValue()).build());
                    }
                    if (str != null) {
                        newBuilder.setCurrency(StringValue.newBuilder().setValue(str).build());
                    }
                    if (num != null) {
                        newBuilder.setPrecision(UInt32Value.newBuilder().setValue(num.intValue()).build());
                    }
                    return newBuilder.build();
                }
            }
        } catch (Throwable ignored) {
        }
        // Also reached after any Throwable, such as a ClassCastException when a field holds
        // another type, so callers get null rather than an exception.
        return null;
    }
}
