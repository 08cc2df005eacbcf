// Stand-in for the Helpshift support SDK's internal API (a support service; no registry here serves
// the SDK). Its four calls, whose roles the obfuscated names don't tell, open no support screen:
// each is written to the log and kept in calls, in order, as name(arguments).
package com.helpshift.internal;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HelpshiftAPIInternalHandler {
    public static final List<String> calls = new ArrayList<>();

    private static void record(String call) {
        Log.i("Helpshift", call);
        calls.add(call);
    }

    public static void a(Map<String, Object> config, Context context, String id, boolean flag) {
        record("a(" + config + ", " + id + ", " + flag + ")");
    }

    public static void b(Map<String, Object> config, Context context, boolean flag) {
        record("b(" + config + ", " + flag + ")");
    }

    public static void c(Map<String, Object> config, Context context, boolean flag) {
        record("c(" + config + ", " + flag + ")");
    }

    public static void d(Map<String, Object> config, Context context, String id, boolean flag) {
        record("d(" + config + ", " + id + ", " + flag + ")");
    }
}
