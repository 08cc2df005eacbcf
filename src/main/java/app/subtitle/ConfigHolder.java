package app.subtitle;

import org.json.JSONObject;

/**
 * The components of an SDK screen, as the script describes them.
 */
public final class ConfigHolder {
    public final JSONObject components;

    public ConfigHolder(JSONObject components) {
        this.components = components;
    }
}
