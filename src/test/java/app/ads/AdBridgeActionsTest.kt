/*
 * Drives the ad bridge against a real offer-viewer activity and its view controller, and checks
 * what each page request does to the screen. Closing, URLs, sharing, calendar events, toasts and
 * orientation are each requested on the bridge. The main looper is then drained, because the
 * bridge's work runs there. Each result is read from the activity's state, its started intents or
 * the latest toast. The last test builds a browser activity and a presenter on a script registry,
 * then drives the presenter from script.
 */
package app.ads

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.provider.CalendarContract
import android.widget.ImageButton
import android.widget.TextView
import bridge.EventRegistry
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import com.draratix.android.sdk.activity.DraraTixOfferViewerActivity
import com.draratix.android.sdk.overlay.DraraTixBrowserActivity
import com.unicornstudio.cashparty.slots.casino.vegas.free.R
import draratix.overlay.BrowserPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import views.ViewPair

/**
 * What the ad screen's page and the in-app browser's page ask of the native side through AdBridge.
 */
@RunWith(AndroidHost::class)
class AdBridgeActionsTest {
    /**
     * Robolectric's setup takes the activity through create, start and resume, so it can start
     * activities and change its orientation.
     */
    private val activity = Robolectric.buildActivity(DraraTixOfferViewerActivity::class.java).setup().get()
    /**
     * The same controller serves as both arguments of the bridge below.
     */
    private val controller = DraraTixBaseViewController(activity)
    // The SDK's ad screen hands its page a bridge to itself.
    private val bridge = AdBridge(controller, controller)

    /**
     * Bridge calls post their work to the main looper, so nothing is visible to an assertion until
     * the paused looper has been drained.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each call removes the intent it returns, so the next call sees only what was started
     * afterwards. When nothing was started, it returns null.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun closeFinishesTheAdScreen() {
        bridge.closeAdExperience()
        settle()
        // Finishing is only requested, so isFinishing is checked rather than whether the activity
        // was destroyed.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun urlsOpenOutsideOrInACustomTab() {
        bridge.openOutsideApplication("https://example.com/offer")
        settle()
        val outside = started()
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals("https://example.com/offer", outside.dataString)
        // A plain view intent carries no custom-tabs session extra, which tells it apart from the
        // tab opened next.
        assertFalse(outside.hasExtra("android.support.customtabs.extra.SESSION"))

        bridge.showPlatformBrowser("https://example.com/tab")
        settle()
        val tab = started()
        assertEquals("https://example.com/tab", tab.dataString)
        // The custom-tabs session extra marks this intent as a custom tab, not a handoff to an
        // outside app.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test
    fun shareAndCalendarEvent() {
        bridge.openShareSheet("Look at this offer")
        settle()
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Look at this offer", share.getStringExtra(Intent.EXTRA_TEXT))

        bridge.createCalendarEvent(
            """{"description":"Offer ends","start":"2026-01-01T00:00:00Z","recurrence":{"frequency":"weekly","daysInWeek":[1,3]}}"""
        )
        settle()
        val event = started()
        assertEquals(Intent.ACTION_INSERT, event.action)
        assertEquals("Offer ends", event.getStringExtra(CalendarContract.Events.TITLE))
        // The ISO start string is converted to epoch milliseconds for the calendar's begin time.
        assertEquals(1767225600000L, event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        // The frequency "weekly" becomes FREQ=WEEKLY, and the day numbers 1 and 3 become
        // BYDAY=MO,WE.
        assertEquals("FREQ=WEEKLY;BYDAY=MO,WE", event.getStringExtra(CalendarContract.Events.RRULE))

        // A weekday out of range, or an event the parser can't read, opens nothing.
        bridge.createCalendarEvent(
            """{"description":"Offer ends","start":"2026-01-01T00:00:00Z","recurrence":{"frequency":"weekly","daysInWeek":[9]}}"""
        )
        // Both rejected calls are followed by a single check, because neither one may leave a
        // started intent in the queue.
        bridge.createCalendarEvent("not an event")
        settle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun toastShowsTheNamedText() {
        // The bridge takes a string resource id, and the toast must show its resolved text.
        bridge.showToast(R.string.draratix_MSG_PLEASE_WAIT)
        settle()
        assertEquals(activity.getString(R.string.draratix_MSG_PLEASE_WAIT), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun orientationLockReachesTheScreen() {
        // The mode "landscape" becomes sensor landscape, so the screen may flip between the two
        // landscape sides.
        bridge.setOrientationProperties(false, "landscape")
        settle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
    }

    @Test
    fun browserHeaderTitleAndNavigation() {
        val registry = EventRegistry()
        // The script's view model stores whatever presenter it is given, so later script can reach
        // the presenter through ViewModelController.presenter.
        registry.evaluateScript(
            """var ViewModelController = { presenter: null,
              getViewModel: function (name) { return { setPresenter: function (p) { ViewModelController.presenter = p; } }; } };"""
        )
        val browser = Robolectric.buildActivity(DraraTixBrowserActivity::class.java).setup().get()
        // Constructing the presenter is enough for the script below to find it on the view model.
        BrowserPresenter(browser, "offer", registry, CoroutineScope(Dispatchers.Main))
        // The browser's page calls the bridge that its view model was given.
        registry.evaluateScript(
            "var p = ViewModelController.presenter; p.setHeader('Deals'); p.setBackButtonEnabled(true);"
        )
        settle()
        // The title bar and navigation bar are view pairs, and the header text lives in the first
        // view of the title pair.
        val title = (browser.r.titleBar as ViewPair).first as TextView
        val navigation = browser.r.navigationBar as ViewPair
        assertEquals("Deals", title.text.toString())
        assertTrue((navigation.first as ImageButton).isEnabled)
        // Only the first navigation button is enabled, so the second one must stay disabled.
        assertFalse((navigation.second as ImageButton).isEnabled)
    }
}
