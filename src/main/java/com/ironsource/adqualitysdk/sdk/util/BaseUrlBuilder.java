/*
 * Builds URL strings from a fixed host, path and query plus a mutable tail, starting from a prefix
 * that can carry a value from the shared SDK settings. buildPrefix reads the settings' data object
 * and, when useSdkParams is set and that object holds a non-empty string under the settings' key,
 * joins it to the base prefix with SEPARATOR. buildUrl and buildBaseUrl both begin with that
 * prefix, and buildUrl also places a caller-supplied segment between host and path. tail is
 * appended last and can change after construction, so each call uses its current value.
 */
package com.ironsource.adqualitysdk.sdk.util;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public abstract class BaseUrlBuilder {
    public static final String SEPARATOR = StringFog.decrypt("", "");
    public static final String DELIMITER;
    public final String host;
    public final String path;
    public final String query;

    public String tail;
    public boolean useSdkParams;
    public boolean active;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        DELIMITER = StringFog.decrypt("", "");
    }

    /**
     * Both flags start true, so settings-derived parameters are included until a caller clears
     * useSdkParams.
     */
    public BaseUrlBuilder(String host, String path, String query, String tail) {
        this.host = host;
        this.path = path;
        this.query = query;
        this.tail = tail;
        this.useSdkParams = true;
        this.active = true;
    }

    public final String buildPrefix() {
        String prefix = StringFog.decrypt("", "");
        if (useSdkParams) {
            SdkSettingsImpl settings = (SdkSettingsImpl) SdkSettings.getInstance();
            JSONObject data;
            // Only the reference to the data object is read under the settings lock; the lookup
            // below runs after the lock is released.
            synchronized (settings) {
                data = settings.data;
            }
            String sdkParams = data.optString(settings.dataKey);
            if (!TextUtils.isEmpty(sdkParams)) {
                return SuffixAppender.build("", "", helpers.HashCombiner.builder(prefix).append(SEPARATOR).append(sdkParams));
            }
        }
        return prefix;
    }

    public final String buildUrl(String prefix) {
        StringBuilder sb = helpers.HashCombiner.builder(buildPrefix());
        helpers.HashCombiner.append(host, "", sb, "");
        String delimiter = DELIMITER;
        StringBuilder urlBuilder = PairAppender.append("", "",
                PairAppender.append("", "", sb.append(delimiter), prefix)
                        .append(StringFog.decrypt("", "")).append(path), delimiter);
        urlBuilder.append(StringFog.decrypt("", ""));
        helpers.HashCombiner.append(query, "", urlBuilder, "");
        return urlBuilder.append(tail).toString();
    }

    public String buildBaseUrl() {
        StringBuilder sb = helpers.HashCombiner.builder(buildPrefix());
        helpers.HashCombiner.append(host, "", sb, "");
        helpers.HashCombiner.append(path, "", sb, "");
        helpers.HashCombiner.append(DELIMITER, "", sb, "");
        helpers.HashCombiner.append(query, "", sb, "");
        return sb.append(tail).toString();
    }
}
