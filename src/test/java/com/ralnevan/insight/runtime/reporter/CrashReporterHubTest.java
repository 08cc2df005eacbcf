/*
 * Checks the crash report hub across its whole use. The hub singleton is null until the context
 * holder is initialised with the application. After that it builds a report of a given type, with
 * extra fields added by a lambda, and stamps the report when it is appended. It can also wrap
 * reports together with log lines into one combined report.
 */
package com.ralnevan.insight.runtime.reporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralnevan.insight.AppContextHolder;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.ReportEntity;

import java.util.Arrays;

import launcher.AndroidHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

// Crash reports built by type through the hub, which exists only once the SDK has a context.
@RunWith(AndroidHost.class)
public class CrashReporterHubTest {

    @Test
    public void reportsAreCreatedAppendedAndCombinedOnceThereIsAContext() throws Exception {
        // The order is required: this null check must run before init, because the hub only
        // appears once a context is held.
        assertNull(CrashReporterHub.getInstance());
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        CrashReporterHub hub = CrashReporterHub.getInstance();
        assertNotNull(hub);

        // The lambda receives the report's JSON entry, so any key it puts shows up beside
        // crash_type.
        ReportEntity report = hub.createReport(CrashType.ANR, entry -> entry.put("reason", "main thread blocked"));
        JSONObject json = report.getJson();
        assertEquals("ANR", json.getString("crash_type"));
        assertEquals("main thread blocked", json.getString("reason"));
        // appendReport returns the same instance it was given and adds update_time to that
        // report's JSON in place.
        assertSame(report, hub.appendReport(CrashType.ANR, report));
        assertTrue(json.has("update_time"));
        // A null crash type yields no report rather than an exception.
        assertNull(hub.createReport(null, null));

        ReportEntity combined = hub.combineEntries(Arrays.asList(report), new JSONArray().put("log line"));
        // The combined report holds the original JSON object itself under data, not a copy, and
        // its header names the application's package.
        assertSame(json, combined.getJson().getJSONArray("data").get(0));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(),
                combined.getJson().getJSONObject("header").getString("package"));
    }
}
