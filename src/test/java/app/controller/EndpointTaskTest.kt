/*
 * Runs the SDK's endpoint task as a blocking suspend block. A mode selects its job. Mode 1 stores
 * a distributor id in the SDK's internal preferences. Mode 0 checks an endpoint URL and reports an
 * invalid one to the page through a script callback.
 */
package app.controller

import android.content.Context
import app.webkit.compat.FeatureWrapper
import bidding.BidBridge
import bridge.EventRegistry
import com.draratix.android.sdk.core.DraraTixController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The SDK's start-up tasks on its endpoint and distributor id.
 */
@RunWith(AndroidHost::class)
class EndpointTaskTest {
    private val registry = EventRegistry()
    /**
     * The context and task runner are assigned before any task runs, because the tasks read
     * preferences and reach the page's script through them.
     */
    private val sdk = DraraTixController().apply {
        b.context = RuntimeEnvironment.getApplication()
        b.taskRunner = FeatureWrapper(BidBridge(registry), 10)
    }

    // The SDK launches each task as a suspend block of its scope.
    @Suppress("UNCHECKED_CAST")
    private fun run(value: String, mode: Int) = runBlocking(block = EndpointTask(sdk, value, null, mode) as suspend CoroutineScope.() -> Any?)

    @Test
    fun theDistributorIdIsKeptInTheSdksPreferences() {
        run("distributor-7", 1)
        val prefs = sdk.b.context.getSharedPreferences("draratix_prefs_internal", Context.MODE_PRIVATE)
        assertEquals("distributor-7", prefs.getString("distributor_id", null))
    }

    @Test
    fun anInvalidEndpointIsReportedToThePage() {
        // The page's error handler records each report as type, severity and message joined by
        // colons.
        registry.evaluateScript("var reports = []; function dispatchCEC(e) { reports.push(e.type + ':' + e.severity + ':' + e.message); }")
        // A well-formed URL must produce no report, so the joined list ends up holding only the
        // bad endpoint's entry.
        run("https://offers.example.com/", 0)
        run("not an endpoint", 0)
        // The invalid endpoint is reported with severity 4, and its message repeats the rejected
        // text.
        assertEquals("HYPRErrorInvalidEndpoint:4:Invalid Endpoint: not an endpoint", registry.evaluateScript("reports.join(',')"))
    }
}
