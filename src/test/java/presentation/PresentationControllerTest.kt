/*
 * Drives PresentationController through the script registry the way the offer page would. setUp
 * builds the controller on a shared EventRegistry and defines script stubs that record error
 * reports and dismissals. Each test evaluates HYPRPresentationListener calls, then checks the show
 * listener's events, the started activity, the session left in StreamReader and the page-side
 * reports. Dispatchers.Unconfined starts coroutines on the calling thread, so effects are checked
 * right after each call.
 */
package presentation

import android.app.Application
import app.controller.ControllerComponentsImpl
import app.placement.PlacementImpl
import bidding.BidBridge
import bridge.EventRegistry
import com.draratix.android.sdk.activity.DraraTixNoOffersActivity
import com.draratix.android.sdk.activity.DraraTixOfferViewerActivity
import com.draratix.android.sdk.core.DraraTixController
import com.draratix.android.sdk.core.DraraTixErrors
import com.draratix.android.sdk.placement.DraraTixShowListener
import com.draratix.android.sdk.placement.Placement
import com.draratix.android.sdk.placement.PlacementType
import config.model.AdEntryWithLoader
import config.model.AdEntryWrapper
import holders.StreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import launcher.AndroidHost
import o.RunnerArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The offer page's presentation calls, made by the page's script on HYPRPresentationListener, and
 * what they start on the app's side: the placement's show listener, the SDK's screens and the
 * script's own callbacks.
 */
@RunWith(AndroidHost::class)
class PresentationControllerTest {
    /**
     * The bridge, the controller and the test all use this one registry, so the scripts the test
     * evaluates share the controller's script context.
     */
    private val registry = EventRegistry()
    private val sdk = DraraTixController()
    private val events = mutableListOf<String>()
    private lateinit var app: Application
    private lateinit var placement: PlacementImpl

    /**
     * Each event is logged with its placement's name, and a close also logs its finished flag, so
     * an assertion can tell a finish (true) from a cancel (false).
     */
    private val listener = object : DraraTixShowListener {
        override fun onAdStarted(placement: Placement) { events += "started ${placement.name}" }
        override fun onAdClosed(placement: Placement, finished: Boolean) { events += "closed ${placement.name} $finished" }
        override fun onAdDisplayError(placement: Placement, error: DraraTixErrors) { events += "error ${placement.name} $error" }
        override fun onAdImpression(placement: Placement) { events += "impression ${placement.name}" }
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        placement = PlacementImpl(null, PlacementType.REWARDED, "rewarded")
        sdk.placements["rewarded"] = placement
        placement.showListener = listener
        // The controller isn't kept. The tests reach it only through HYPRPresentationListener in
        // the registry's script.
        PresentationController(ControllerComponentsImpl(app, "app-1"), BidBridge(registry), app, registry, sdk, CoroutineScope(Dispatchers.Unconfined))
        // dispatchCEC logs each error report as its type and severity, and the
        // HYPRPresentationController stub logs adDismissed with its flag. reports() reads this log
        // back.
        registry.evaluateScript(
            "var reports = []; function dispatchCEC(e) { reports.push(e.type + ' ' + e.severity); }" +
                " var HYPRPresentationController = { adDismissed: function(f) { reports.push('dismissed ' + f); } };")
    }

    /**
     * Evaluates a call on HYPRPresentationListener, the way the page's script would make it.
     */
    private fun page(call: String) = registry.evaluateScript("HYPRPresentationListener.$call")

    @Test
    fun thePageShowsAnOfferAndReportsItsProgressToTheApp() {
        // This is a web_traffic ad with a header. The checks below expect it wrapped with a loader
        // at priority 2, with the header text on that loader.
        page("onDisplayAd('vm-1', 'ad-1', '{\"type\":\"web_traffic\",\"allowed_orientation\":\"landscape\",\"web_traffic_header\":{\"text\":\"Win coins\"},\"footer\":{}}')")
        page("adStarted('rewarded')")
        page("adFinished('rewarded')")
        page("adStarted('rewarded')")

        assertEquals(DraraTixOfferViewerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // StreamReader.activeSession is static and holds the last display's arguments. The
        // descriptor's class shows which kind of ad was parsed.
        val arguments = StreamReader.activeSession.delegate as RunnerArguments
        val ad = arguments.adDescriptor as AdEntryWithLoader
        // The tests map kinds to priorities: mraid is 1, web_traffic is 2 and video is 3.
        assertEquals(listOf("web_traffic", 2), listOf(ad.type, ad.priority))
        assertEquals("Win coins", ad.adLoader.headerText)
        assertEquals("vm-1", arguments.viewModel.viewModelName)
        // The finish detaches the listener: the second start reaches nobody.
        assertEquals(listOf("started rewarded", "closed rewarded true"), events)
    }

    @Test
    fun anAdThatCantBeParsedIsReportedAndDismissed() {
        // With no type field, parsing fails. No activity starts, the page gets
        // HYPRErrorTypeJSONParsingFailure at severity 2, and the ad is dismissed with false.
        page("onDisplayAd('vm-1', 'ad-1', '{\"allowed_orientation\":\"portrait\"}')")

        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(listOf("HYPRErrorTypeJSONParsingFailure 2", "dismissed false"), reports())
    }

    @Test
    fun adKindsAndOrientations() {
        // For mraid, the wrapper's adId comes from user_agent, here "UA".
        page("onDisplayAd('vm-1', 'ad-1', '{\"type\":\"mraid\",\"allowed_orientation\":\"portrait\",\"user_agent\":\"UA\"}')")
        val mraid = (StreamReader.activeSession.delegate as RunnerArguments).adDescriptor as AdEntryWrapper
        assertEquals(listOf("mraid", 1, "UA"), listOf(mraid.type, mraid.priority, mraid.adId))

        // A second display replaces activeSession, so each descriptor is read right after its
        // call. A video with no other fields becomes a plain AdEntry with priority 3 and no adId.
        page("onDisplayAd('vm-1', 'ad-2', '{\"type\":\"video\"}')")
        val plain = (StreamReader.activeSession.delegate as RunnerArguments).adDescriptor as config.model.AdEntry
        assertEquals(listOf("video", 3, null), listOf(plain.type, plain.priority, plain.adId))
    }

    @Test
    fun aDisplayErrorReachesTheListenerAndThePage() {
        // A display error goes both ways: the listener gets DISPLAY_ERROR and the page gets a
        // HYPRErrorAdDisplay report at severity 2. No close event is logged.
        page("adDisplayError('rewarded', 'no video')")

        assertEquals(listOf("error rewarded DISPLAY_ERROR"), events)
        assertEquals(listOf("HYPRErrorAdDisplay 2"), reports())
    }

    @Test
    fun aCancelKeepsTheListenerAndAnUnknownPlacementReachesNobody() {
        // A cancel closes with false but, unlike a finish, leaves the listener attached, so the
        // next start is still reported.
        page("adCanceled('rewarded')")
        page("adStarted('rewarded')")
        // "unknown" isn't in sdk.placements, so these two calls add no event and raise nothing
        // that stops the test.
        page("adStarted('unknown')")
        page("adCanceled('unknown')")

        assertEquals(listOf("closed rewarded false", "started rewarded"), events)
    }

    @Test
    fun noOffersOpenTheSdkScreenWithTheGivenComponents() {
        // The JSON object becomes the components of the no-offers screen. Its title is read back
        // from the context of the active task runner.
        page("showNoAd('{\"title\":\"Come back later\"}')")

        assertEquals(DraraTixNoOffersActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val session = StreamReader.activeTaskRunner
        assertEquals("Come back later", (session.coroutineContext as app.subtitle.ConfigHolder).components.getString("title"))
    }

    @Test
    fun viewModelEventsLeaveOutEmptyValues() {
        // The script stub returns a string built from its arguments, and the assertions show that
        // publishEvent returns that value.
        registry.evaluateScript(
            "var ViewModelController = { publishEvent: function(vm, name, args) { return vm + ' ' + name + ' ' + JSON.stringify(args); } };")
        val viewModel = ViewModelController(registry, "vm-1", null)

        // For example, "a" to 1 and "b" to null become [{"a":1}], with the null entry dropped. A
        // null map becomes an empty array.
        assertEquals("vm-1 tap [{\"a\":1}]", viewModel.publishEvent("tap", mapOf("a" to 1, "b" to null)))
        assertEquals("vm-1 close []", viewModel.publishEvent("close", null))
    }

    /**
     * Splitting an empty join gives one empty string, which the filter drops, so a test with no
     * reports gets an empty list.
     */
    private fun reports(): List<String> =
        (registry.evaluateScript("reports.join('|')") as String).split("|").filter { it.isNotEmpty() }
}
