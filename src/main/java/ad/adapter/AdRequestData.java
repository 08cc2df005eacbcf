package ad.adapter;

import android.text.TextUtils;

import java.util.HashMap;

import ad.process.LoadMode;
import app.ads.AdContainer;
import errors.AdErrorInfo;
import io.bidmachine.AdProcessCallback;
import process.AdEventListener;
import process.AdProcessHost;

/**
 * The MRAID creative of a network ad and its settings, read from the ad response's network
 * parameters: the markup, whether it is measured (secure), the base URL, the cache mode, the
 * close and skip times, the controls' styles, the orientation and the sound.
 */
public final class AdRequestData {
    public final AdEventListener params;
    public final String markup;
    public final boolean secure;
    public final String baseUrl;
    public final LoadMode cacheControl;
    public final int closeTime;
    public final int skipOffset;
    public final String closeStyle;
    public final String countdownStyle;
    public final String progressStyle;
    public final boolean useNativeClose;
    public final String orientation;
    public final boolean muted;
    public final boolean autoClose;

    public AdRequestData(AdEventListener params) {
        this.params = params;
        markup = params.getValue("creative_adm");
        secure = Boolean.parseBoolean(params.getValue("omid"));
        baseUrl = params.getValue("base_url");
        cacheControl = loadMode(params.getValue("load_mode"));
        closeTime = seconds(params.getValue("close_time"));
        skipOffset = seconds(params.getValue("skip_offset"));
        closeStyle = params.getValue("close_style");
        countdownStyle = params.getValue("countdown_style");
        progressStyle = params.getValue("progress_style");
        useNativeClose = Boolean.parseBoolean(params.getValue("use_native_close"));
        orientation = params.getValue("orientation");
        muted = Boolean.parseBoolean(params.getValue("muted"));
        autoClose = Boolean.parseBoolean(params.getValue("auto_close"));
    }

    private static LoadMode loadMode(String key) {
        for (LoadMode mode : LoadMode.values()) {
            if (mode.key.equals(key)) {
                return mode;
            }
        }
        return LoadMode.FullLoad;
    }

    private static int seconds(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A creative without markup fails the ad's load through its host; then the step loads
     * nothing.
     */
    public boolean validate(AdProcessHost host) {
        if (TextUtils.isEmpty(markup)) {
            ((AdProcessCallback) ((AdContainer) host).container).processLoadFail(AdErrorInfo.missingParam("creative_adm"));
            return false;
        }
        return true;
    }

    /** The network parameters that the creative's requests carry. */
    public HashMap<String, String> createRequestParams(AdProcessHost host) {
        HashMap<String, String> values = new HashMap<>();
        for (String key : params.values.keySet()) {
            values.put(key, params.getString(key));
        }
        return values;
    }
}
