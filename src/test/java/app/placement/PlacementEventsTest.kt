/*
 * Tests how the placement controller routes a page's ad events, by placement name, to the
 * placements in its map and on to their listeners. The controller runs on an unconfined scope with
 * its own script registry and bid bridge. Each listener call appends a line to events, and each
 * test compares the whole list in order. An unknown name yields a placement of type INVALID whose
 * load and show report failure.
 */
package app.placement

import bidding.BidBridge
import bridge.EventRegistry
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

/**
 * The page's ad events for a named placement, as it reports them to the SDK's placement
 * controller, reach the app's listeners on that placement.
 */
@RunWith(AndroidHost::class)
class PlacementEventsTest {
    private val events = mutableListOf<String>()
    private val registry = EventRegistry()
    private val controller = PlacementControllerImpl(CoroutineScope(Dispatchers.Unconfined), registry, BidBridge(registry))

    private val listener = object : DraraTixShowListener {
        override fun onAdStarted(placement: Placement) { events += "started ${placement.name}" }
        override fun onAdClosed(placement: Placement, finished: Boolean) { events += "closed ${placement.name} $finished" }
        override fun onAdDisplayError(placement: Placement, error: DraraTixErrors) { events += "error ${placement.name} $error" }
        override fun onAdImpression(placement: Placement) { events += "impression ${placement.name}" }
    }

    /**
     * Putting the placement in the controller's map is what lets events for this name find it.
     */
    private fun placement(name: String) = PlacementImpl(controller, PlacementType.REWARDED, name).also { controller.placements[name] = it }

    @Test
    fun impressionAndExpiryReachTheAppsListeners() {
        val rewarded = placement("rewarded")
        rewarded.setPlacementExpiryListener { events += "expired ${it.name}" }
        // Before the show no show listener is set: the impression is dropped.
        controller.adImpression("rewarded")
        // Gives showAd a page placement controller to call; its showAd reports nothing back.
        registry.evaluateScript("var HYPRPlacementController = { showAd: function(name) {} }")
        rewarded.showAd(listener)
        // After showAd the show listener is set, so this impression is recorded; the cleared event
        // that follows adds no line.
        controller.adImpression("rewarded")
        controller.onAdCleared("rewarded")
        controller.onAdExpired("rewarded")
        // A placement without an expiry listener drops its expiry.
        placement("interstitial")
        // This placement has no expiry listener, so its expiry adds nothing.
        controller.onAdExpired("interstitial")

        assertEquals(listOf("impression rewarded", "expired rewarded"), events)
    }

    @Test
    fun anUnknownPlacementIsInvalidAndCantBeLoadedOrShown() {
        // Even an unknown name returns a placement, of type INVALID.
        val unknown = controller.getPlacement("nowhere")
        // Its events reach no listener.
        controller.adImpression("nowhere")
        controller.onAdExpired("nowhere")
        // The load reports false to its callback.
        unknown.loadAd { events += "loaded $it" }
        // The show reports started, a PLACEMENT_DOES_NOT_EXIST error and a close with finished
        // false, in that order; the impression after it still adds nothing.
        unknown.showAd(listener)
        controller.adImpression("nowhere")

        assertEquals(PlacementType.INVALID, unknown.type)
        assertEquals(listOf("loaded false", "started nowhere", "error nowhere PLACEMENT_DOES_NOT_EXIST", "closed nowhere false"), events)
    }
}
