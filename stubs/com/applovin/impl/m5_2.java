// Stand-in for an obfuscated internal of the AppLovin SDK (its identity can't be told from the
// code, and no registry here serves it): a value that c3_2.y maps.
package com.applovin.impl;

public class m5_2 {
    // The JSON settings that app/dispatch/StringUtils reads with a default.
    private final org.json.JSONObject values = new org.json.JSONObject();

    public org.json.JSONObject a(String key, org.json.JSONObject defaultValue) {
        org.json.JSONObject value = values.optJSONObject(key);
        return value != null ? value : defaultValue;
    }
}
