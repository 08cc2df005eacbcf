// Stand-in for the crash reporting SDK's report header (a crash service; no registry here serves
// the SDK): the device, the app and the runtime that a report comes from, as JSON.
package com.ralnevan.insight.entity;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import org.json.JSONException;
import org.json.JSONObject;

public class Header {
    private final Context context;
    private final JSONObject json = new JSONObject();

    private Header(Context context) {
        this.context = context;
    }

    public static Header create(Context context) {
        return new Header(context);
    }

    public static void addCommonParams(Header header) {
        header.put("os", "Android");
        header.put("os_api", Build.VERSION.SDK_INT);
    }

    public static void finish(Header header) {
        header.put("header_time", System.currentTimeMillis());
    }

    public JSONObject getJson() {
        return json;
    }

    public void addDeviceInfo() {
        put("device_model", Build.MODEL);
        put("device_manufacturer", Build.MANUFACTURER);
    }

    public void addAppInfo() {
        put("package", context.getPackageName());
    }

    public void addRuntimeInfo() {
        put("pid", Process.myPid());
        put("thread", Thread.currentThread().getName());
    }

    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
