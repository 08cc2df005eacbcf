/*
 * Runs IndicativeEventLogger against an in-process JDK HttpServer on a free local port, recording
 * each request body sent to /service/event and answering with the current status. Background sends
 * run inline, so each logEvent has reached the server by the time it returns. One test checks the
 * JSON body and that nothing stays pending. The other makes the endpoint fail and steps the main
 * looper's clock to watch the pending event being resent.
 */
package com.evrobex.sdk.core.analytics.indicative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.evrobex.sdk.core.analytics.manager.AnalyticsManager;
import com.sun.net.httpserver.HttpServer;

import events.IndicativeConfig;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import launcher.AndroidHost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

// Indicative analytics against a local endpoint: the logger's domain points at it.
@RunWith(AndroidHost.class)
public class IndicativeEventLoggerTest {
    /**
     * Synchronized, because the server's handler thread adds bodies while the test reads them.
     */
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /**
     * Volatile, so a status change made by the test is seen by the server thread on the next
     * request.
     */
    private volatile int status = 200;
    private HttpServer server;
    private Context context;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/service/event", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // -1 means the response has no body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        // A send runs as soon as it is started, as on an idle background thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Cleared before initialize so that no config from an earlier test is kept.
        IndicativeConfig.instance = null;
        context = RuntimeEnvironment.getApplication();
        IndicativeEventLogger.INSTANCE.initialize(context, "api-key", "http://localhost:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void anEventIsSentWithItsPropertiesAndTheStoredId() throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("bet", 5);

        IndicativeEventLogger.INSTANCE.logEvent("spin", data, AnalyticsManager.Action.IMPRESSION, "slots");

        // Exactly one request, already sent because the executor runs tasks inline.
        assertEquals(1, received.size());
        JSONObject event = new JSONObject(received.get(0));
        assertEquals("api-key", event.getString("apiKey"));
        assertEquals("spin", event.getString("eventName"));
        assertEquals(5, event.getJSONObject("properties").getInt("bet"));
        String uuid = context.getSharedPreferences("indicative_unique", Context.MODE_PRIVATE).getString("uuid", null);
        // The event's unique id is the uuid stored in the indicative_unique preferences.
        assertEquals(uuid, event.getString("eventUniqueId"));
        assertTrue(context.getSharedPreferences("indicative_events", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void aFailedSendIsKeptPendingAndResentAMinuteLater() {
        SharedPreferences pending = context.getSharedPreferences("indicative_events", Context.MODE_PRIVATE);
        status = 500;
        IndicativeEventLogger.INSTANCE.logEvent("spin", null, AnalyticsManager.Action.IMPRESSION, "slots");
        String event = received.get(0);
        // The pending store is keyed by the exact request body, here with a count of 1.
        assertEquals(1, pending.getInt(event, 0));

        // The timer's first run sends it again at once; the endpoint still refuses it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, received.size());
        // A second refusal leaves the count at 1.
        assertEquals(1, pending.getInt(event, 0));

        status = 200;
        // 59 seconds on the looper's clock does not yet reach the next run, so nothing new is
        // sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(2, received.size());
        // The 60th second triggers the resend; with status 200 it succeeds and the body leaves the
        // pending store.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The same body is sent all three times.
        assertEquals(List.of(event, event, event), received);
        assertTrue(pending.getAll().isEmpty());
    }
}
