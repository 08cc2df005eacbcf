/*
 * Runs a named placement through a page script end to end. The SDK controller gets the placement
 * controller, and a presentation controller is built over the same registry and SDK. The script
 * defines the page's bidding and placement controllers. The placement that sdk.l returns forwards
 * availability, loads and the show to that script, whose show calls back through the presentation
 * and placement listeners. The test's show and expiry listeners record those calls into events in
 * order.
 */
package app.placement

import android.os.Looper
import app.controller.ControllerComponentsImpl
import bidding.BidBridge
import bridge.EventRegistry
import com.draratix.android.sdk.core.DraraTixController
import com.draratix.android.sdk.core.DraraTixErrors
import com.draratix.android.sdk.placement.DraraTixShowListener
import com.draratix.android.sdk.placement.Placement
import com.draratix.android.sdk.placement.PlacementType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import presentation.PresentationController

/**
 * A named placement that the app gets from the SDK: its availability, load (plain and with a
 * header bid) and show go to the page's placement controller, and what the page reports of the
 * show reaches the app's listeners.
 */
@RunWith(AndroidHost::class)
class PlacementLoadShowTest {
    private val events = mutableListOf<String>()

    private val listener = object : DraraTixShowListener {
        override fun onAdStarted(placement: Placement) { events += "started ${placement.name}" }
        override fun onAdClosed(placement: Placement, finished: Boolean) { events += "closed ${placement.name} $finished" }
        override fun onAdDisplayError(placement: Placement, error: DraraTixErrors) { events += "error ${placement.name} $error" }
        override fun onAdImpression(placement: Placement) { events += "impression ${placement.name}" }
    }

    @Test
    fun aPlacementIsLoadedAndShownThroughThePage() {
        val app = RuntimeEnvironment.getApplication()
        val registry = EventRegistry()
        val sdk = DraraTixController()
        val controller = PlacementControllerImpl(CoroutineScope(Dispatchers.Unconfined), registry, BidBridge(registry))
        sdk.placementController = controller
        controller.placements["rewarded"] = PlacementImpl(controller, PlacementType.REWARDED, "rewarded")
        // The instance is not kept; the test relies on what its construction sets up on the
        // registry and the SDK, since the script's showAd calls HYPRPresentationListener.
        PresentationController(ControllerComponentsImpl(app, "app-1"), BidBridge(registry), app, registry, sdk, CoroutineScope(Dispatchers.Unconfined))
        // loadBid marks a name loaded only for 'bid-1', loadAd always marks it, isAdAvailable
        // reads the mark, and showAd reports start, impression, a display error and expiry.
        registry.evaluateScript(
            "var loaded = {}; function dispatchCEC(e) {}" +
                " var HYPRBiddingController = { loadBid: function(name, bid) { loaded[name] = bid == 'bid-1'; return loaded[name]; } };" +
                " var HYPRPlacementController = { isAdAvailable: function(name) { return loaded[name] === true; }," +
                " loadAd: function(name) { loaded[name] = true; return true; }," +
                " showAd: function(name) { HYPRPresentationListener.adStarted(name); HYPRPlacementListener.adImpression(name);" +
                " HYPRPresentationListener.adDisplayError(name, 'no video'); HYPRPlacementListener.onAdExpired(name); } };")

        val placement = sdk.l("rewarded")
        placement.setPlacementExpiryListener { events += "expired ${it.name}" }
        events += "available ${placement.isAdAvailable}"
        // 'bid-2' is not 'bid-1', so the bid load reports false and availability stays off until
        // the plain load.
        placement.loadAd("bid-2") { events += "bid load $it" }
        // The load results are expected only after the main looper is idled, once after each load.
        shadowOf(Looper.getMainLooper()).idle()
        placement.loadAd { events += "load $it" }
        shadowOf(Looper.getMainLooper()).idle()
        events += "available ${placement.isAdAvailable}"
        // The script's adDisplayError with 'no video' reaches the listener as DISPLAY_ERROR.
        placement.showAd(listener)

        assertEquals(
            listOf("available false", "bid load false", "load true", "available true", "started rewarded", "impression rewarded",
                "error rewarded DISPLAY_ERROR", "expired rewarded"),
            events)
    }
}
