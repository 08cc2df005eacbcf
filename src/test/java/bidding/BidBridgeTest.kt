/*
 * Checks BidBridge, which talks to a page through an EventRegistry that evaluates JavaScript. Each
 * test first installs page-side stubs with evaluateScript, then calls the bridge and reads back
 * the globals the stubs wrote. fetchBid suspends, so it is run with runBlocking.
 */
package bidding

import bridge.EventRegistry
import kotlinx.coroutines.runBlocking
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Header bid and error reports: native code calls the page's bidding controller and error sink.
 */
@RunWith(AndroidHost::class)
class BidBridgeTest {
    private val registry = EventRegistry()
    private val bridge = BidBridge(registry)

    @Test
    fun headerBidAsksThePageForThePlacementAndToken() {
        // The stub records placement and token and returns true only for 'tok', so a true result
        // shows that the page's return value flows back to native code.
        registry.evaluateScript("var asked = null; globalThis.HYPRBiddingController = { loadBid: function(placement, token) { asked = placement + '/' + token; return token == 'tok'; } }")
        assertTrue(runBlocking { bridge.fetchBid("rewarded", "tok") })
        assertEquals("rewarded/tok", registry.evaluateScript("asked"))
    }

    @Test
    fun errorsReachThePageByTypeName() {
        registry.evaluateScript("var reports = []; function dispatchCEC(e) { reports.push(e.type + ':' + e.severity + ':' + e.message); }")
        // The numeric type picks the name the page sees, 9 giving HYPRErrorInvalidEndpoint and 1
        // giving HYPRErrorTypeFailureToLoad; severity and message pass through unchanged, and
        // reports keep call order.
        bridge.dispatchError(9, "Invalid Endpoint: x", 4)
        bridge.dispatchError(1, "can't fill", 2)
        assertEquals("HYPRErrorInvalidEndpoint:4:Invalid Endpoint: x,HYPRErrorTypeFailureToLoad:2:can't fill", registry.evaluateScript("reports.join(',')"))
    }

    @Test(expected = NullPointerException::class)
    fun unknownErrorTypeIsRefused() {
        // Type 10 has no name, and the call throws NullPointerException instead of reaching the
        // page.
        bridge.dispatchError(10, "x", 1)
    }
}
