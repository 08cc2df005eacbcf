/*
 * Exercises the web-traffic view controller's header and footer under Robolectric, using a plain
 * activity. A HeaderConfig with a title, a page-count colour and a countdown format feeds the
 * controller, and the header presenter's view is read back after each step, while the countdown
 * listener counts finishes. Countdown steps advance the main looper's clock. Header and close
 * updates run through the controller's lambda classes by calling invokeSuspend directly, and
 * footer state runs through NavigationStateCoroutine on an unconfined scope.
 */
package app.coroutines2

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The web-traffic screen's header and footer: countdown, page count, finish and close states,
 * back and forward navigation.
 */
@RunWith(AndroidHost::class)
class WebTrafficHeaderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The page-count test expects m's #00FF00 back as Color.GREEN and c as the header title.
     */
    private val config = DraraTixWebTrafficViewController.HeaderConfig().apply {
        c = "Offer"
        m = "#00FF00"
        countDownFormat = "Time left %s"
    }
    private val controller = DraraTixWebTrafficViewController(activity, config)
    private val header = controller.webTrafficHeaderPresenter.view
    /**
     * Counts countdown-listener calls, so the countdown test can check that it fires exactly once.
     */
    private var finished = 0

    init {
        controller.countDownListener = DraraTixWebTrafficViewController.CountDownListener { finished++ }
    }

    /**
     * Advances the main looper's clock by n seconds, running every tick that falls due in that
     * span.
     */
    private fun seconds(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n))

    @Test
    fun countdownShowsTheTimeLeftAndFiresOnce() {
        // Starts a 65-second countdown; one tick later 64 s remain, shown as 1:04 through the %s
        // format.
        controller.q(65)
        seconds(1)
        assertEquals("Time left 1:04", header.countDown)
        seconds(63)
        // After 64 seconds, one second remains, and under a minute the minutes are left out:
        // ":01".
        assertEquals("Time left :01", header.countDown)
        assertEquals(0, finished)
        // The last second and a margin pass; the listener has fired once and not again.
        seconds(5)
        assertEquals(1, finished)
    }

    @Test
    fun unusableCountdownFormatFallsBackToThePlainTime() {
        // "%q" is no valid conversion, so formatting fails and the header shows the plain time.
        config.countDownFormat = "%q"
        controller.q(3)
        seconds(1)
        assertEquals(":02", header.countDown)
        // A format that wants a number for the time fails otherwise, and falls back the same way.
        config.countDownFormat = "%d"
        seconds(1)
        assertEquals(":01", header.countDown)
    }

    @Test
    fun anHourOrMoreShowsZeroPaddedMinutes() {
        // 3726 s is 1 h 2 min 6 s; one tick later 3725 s shows as 1:02:05, with the minutes padded
        // to two digits.
        controller.q(3726)
        seconds(1)
        assertEquals("Time left 1:02:05", header.countDown)
    }

    @Test
    fun pausedCountdownResumesWithTheSecondsLeft() {
        controller.q(10)
        seconds(3)
        // Stores the seconds left, 7 after 3 of 10, before case 1 runs; 20 seconds later the
        // header still shows :07.
        controller.J = controller.countDownSeconds
        WebTrafficHeaderUpdateLambda(controller, 1).invokeSuspend()
        seconds(20)
        assertEquals("Time left :07", header.countDown)
        // The resume counts down from the stored 7, so one second later the header shows :06.
        runBlocking { WebTrafficCountdownLambda(controller, 1).invokeSuspend() }
        seconds(1)
        assertEquals("Time left :06", header.countDown)
    }

    @Test
    fun pageCountAndFinishButton() {
        // Given a page count of 3, this lambda sets the page, its colour and the title from the
        // config.
        runBlocking { WebTrafficCountdownLambda(3, controller).invokeSuspend() }
        assertEquals(3, header.page)
        assertEquals(Color.GREEN, header.pageCountColour)
        assertEquals("Offer", header.title)
        // Case 2 shows the finish button labelled Finish and leaves close hidden.
        WebTrafficHeaderUpdateLambda(controller, 2).invokeSuspend()
        assertTrue(header.finishShown)
        assertFalse(header.closeShown)
        assertEquals("Finish", header.buttonText)
    }

    @Test
    fun closeLeavesOnlyTheCloseButtonAndLoadsThePage() {
        // Gives the countdown a value so that the close step has something to hide.
        header.setCountDown(":05")
        WebTrafficHeaderUpdateLambda(controller, 3).invokeSuspend()
        assertTrue(header.nextShown)
        // Closing hides the countdown and the next button, clears the title, shows close, and
        // loads the given address in the controller's web view.
        runBlocking { WebTrafficCloseLambda(controller, "https://offer.example/done", 0).invokeSuspend() }
        assertFalse(header.countDownShown)
        assertFalse(header.nextShown)
        assertTrue(header.closeShown)
        assertEquals("", header.title)
        assertEquals("https://offer.example/done", shadowOf(controller.s.b).lastLoadedUrl)
    }

    @Test
    fun footerNavigationFollowsThePage() {
        // Unconfined runs each coroutine at once on this thread, so the footer state is set before
        // the asserts.
        val scope = CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
        runBlocking {
            // After these two calls, the asserts expect back to be enabled and forward to be
            // disabled.
            NavigationStateCoroutine(controller, true, 0).invoke(scope)
            NavigationStateCoroutine(controller, false, 1).invoke(scope)
        }
        assertTrue(controller.footerPresenter.backEnabled)
        assertFalse(controller.footerPresenter.forwardEnabled)
    }
}
