// Stand-in for the crash reporting SDK's report (a crash service; no registry here serves the SDK):
// a JSON object, with the header under "header".
package com.ralnevan.insight.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportEntity {
    private final JSONObject json = new JSONObject();

    public JSONObject getJson() {
        return json;
    }

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setHeader(Header header) {
        put("header", header.getJson());
    }
}
