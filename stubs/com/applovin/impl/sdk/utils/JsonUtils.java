// Stand-in for the AppLovin SDK's JSON helpers (no registry here serves the SDK): the array
// lookup with a default that app/dispatch/StringUtils calls.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONArray getJSONArray(JSONObject object, String key, JSONArray defaultValue) {
        JSONArray array = object != null ? object.optJSONArray(key) : null;
        return array != null ? array : defaultValue;
    }
}
