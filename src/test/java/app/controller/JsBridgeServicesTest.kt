/*
 * Drives the core's script-facing services through a shared script registry. Each service is built
 * on the registry, which makes it callable from script. Network requests go to a local HttpServer
 * and return through a named page callback, which the test polls. The other tests cover the
 * console logger, native continuations resumed from script, and lifecycle events.
 */
package app.controller

import android.content.Context
import app.ads.CoreLogger
import app.network.NativeNetworkController
import app.subtitle.ConnectionConfig
import bridge.EventRegistry
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The SDK core's native services, called by the page's script by their registered names.
 */
@RunWith(AndroidHost::class)
class JsBridgeServicesTest {
    private val registry = EventRegistry()

    /**
     * A script like "got && ..." yields null until the callback has set got. The loop therefore
     * retries until a non-null result arrives or 10 seconds pass.
     */
    private fun awaitScript(script: String): Any? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            registry.evaluateScript(script)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no result for $script")
    }

    private fun networkController(): NativeNetworkController {
        val context: Context = RuntimeEnvironment.getApplication()
        // Constructing the controller registers its request functions on the registry. The tests
        // below call it only for that.
        return NativeNetworkController(ConnectionConfig(context, false, false), registry, CoroutineScope(Dispatchers.IO))
    }

    @Test
    fun pageRequestReachesTheServerAndTheCallback() {
        // Port 0 lets the system choose a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/offer") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // The handler echoes the method, the X-Test header and the body, so one answer shows
            // all three made it through.
            val answer = ("${exchange.requestMethod} ${exchange.requestHeaders.getFirst("X-Test")} $body").toByteArray()
            exchange.sendResponseHeaders(201, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        try {
            networkController()
            val url = "http://127.0.0.1:${server.address.port}/offer"
            registry.evaluateScript("var got = null; function onResponse(r) { got = r; }")
            // The arguments are the request id, URL, body, method, options JSON and the callback's
            // name; here the options carry one header.
            registry.evaluateScript("HYPRNativeNetworkController.request('r1', '$url', 'hello', 'POST', '{\"headers\":{\"X-Test\":\"yes\"}}', 'onResponse')")
            // The callback receives the request id, the server's 201 and the echoed body.
            assertEquals("r1 201 POST yes hello", awaitScript("got && (got.id + ' ' + got.code + ' ' + got.body)"))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun failedRequestGivesTheCallbackAnError() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The server hangs up without an answer.
        server.createContext("/x") { exchange -> exchange.close() }
        server.start()
        try {
            networkController()
            registry.evaluateScript("var got = null; function onResponse(r) { got = r; }")
            registry.evaluateScript("HYPRNativeNetworkController.request('r2', 'http://127.0.0.1:${server.address.port}/x', null, 'GET', '{\"timeout\":3000}', 'onResponse')")
            // A failed request reports code -1 and a non-empty error message.
            assertEquals("r2 -1 true", awaitScript("got && (got.id + ' ' + got.code + ' ' + (got.error.length > 0))"))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun abortedRequestGivesNoCallback() {
        val arrived = CountDownLatch(1)
        val answer = CountDownLatch(1)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The server answers only once the page has aborted the request.
        server.createContext("/slow") { exchange ->
            arrived.countDown()
            // The handler blocks until released, which keeps the request in flight while it is
            // aborted.
            answer.await(10, TimeUnit.SECONDS)
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("ok".toByteArray()) }
        }
        server.start()
        try {
            val controller = networkController()
            registry.evaluateScript("var got = null; function onResponse(r) { got = r; }")
            registry.evaluateScript("HYPRNativeNetworkController.request('r3', 'http://127.0.0.1:${server.address.port}/slow', null, 'GET', '{}', 'onResponse')")
            // The controller keeps each running request's job under its id, which lets the test
            // wait for it to end.
            val job = controller.requests["r3"] as Job
            // Waiting for the server to see the request ensures the abort happens mid-request, not
            // before it was sent.
            assertTrue(arrived.await(10, TimeUnit.SECONDS))
            registry.evaluateScript("HYPRNativeNetworkController.abortRequest('r3')")
            // The server is released only after the abort, so any callback would have to come from
            // a late answer.
            answer.countDown()
            // Joining the job guarantees that any callback would already have run before got is
            // checked.
            runBlocking { job.join() }
            assertEquals(null, registry.evaluateScript("got"))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun consoleLogsUnderTheCoreTag() {
        registry.addJavascriptInterface("console", CoreLogger())
        registry.evaluateScript("console.log('offer page ready'); console.error('bad offer')")
        // messages() returns the logged lines, each with its level letter and the core's tag.
        val messages = registry.evaluateScript("console.messages()") as String
        assertTrue(messages, messages.contains("I/DraraTixCore: offer page ready"))
        assertTrue(messages, messages.contains("E/DraraTixCore: bad offer"))
    }

    @Test
    fun nativeCodeAwaitsTheResultThatThePageResumesWith() {
        val continuations = NativeContinuationController(registry)
        // The page answers at once by resuming the given id with the method name plus " done".
        registry.evaluateScript("globalThis.callAsync = function(id, method) { NativeContinuationController.resume(id, method + ' done'); }")
        val result = runBlocking {
            // The call suspends until the page resumes it, then returns "preload done".
            continuations.evaluateAsync("\", ", "'preload'", ")")
        }
        assertEquals("preload done", result)
        // A resumed continuation is removed from the pending map.
        assertTrue(continuations.pendingContinuations.isEmpty())
    }

    @Test
    fun lifecycleEventsReachThePageOnlyWhenItListens() {
        val notifier = AppLifecycleNotifier(registry)
        // Sent before the page defines its controller, this event is dropped without error, so
        // events holds only the two sent later.
        notifier.onAppBackgrounded()
        registry.evaluateScript("var events = []; globalThis.AppLifecycleController = { onAppBackgrounded: function() { events.push('bg'); }, onAppForegrounded: function() { events.push('fg'); } }")
        notifier.onAppForegrounded()
        notifier.onAppBackgrounded()
        assertEquals("fg,bg", registry.evaluateScript("events.join(',')"))
    }
}
