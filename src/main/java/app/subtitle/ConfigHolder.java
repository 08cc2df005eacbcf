package app.subtitle;

import android.content.Context;

import draratix.preload.PreloadController;

import org.json.JSONObject;

/**
 * The components of an SDK screen, as the script describes them; the SDK core's own one holds its
 * context and preloaded instances instead.
 */
public final class ConfigHolder {
    public final JSONObject components;

    public ConfigHolder(JSONObject components) {
        this.components = components;
    }

    public Context context;
    public PreloadController preloads;

    public ConfigHolder(int flags, Context context, PreloadController preloads) {
        this.components = null;
        this.context = context;
        this.preloads = preloads;
    }
}
