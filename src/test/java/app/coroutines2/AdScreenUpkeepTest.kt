/*
 * Checks three things the ad screen asks of its upkeep. First, the power-save state is dispatched
 * as an event script into the offer page's web view. Second, a banner image step downloads an
 * image from a local HttpServer. Third, both buttons of the leave-offer dialog dismiss it. Bridge
 * work runs on the paused main looper, so each request is followed by idling it.
 */
package app.coroutines2

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.PowerManager
import android.view.View
import ads.AdImageSpec
import ads.BannerAdLoader
import ads.ImageSource
import ads.ScaleMode
import app.ads.AdBridge
import app.banner.BannerCoroutine
import app.controller.ControllerComponentsImpl
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import com.draratix.android.sdk.activity.DraraTixOfferViewerActivity
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/**
 * What the ad screen's page asks of its view controller that the SDK runs as the project's
 * ViewControllerSuspendLambda: the device's power-save state sent to the page, and the buttons of
 * the "leave offer?" dialog. And the banner upkeep's image step (BannerCoroutine kind 2), which
 * loads a banner's image from its URL.
 */
@RunWith(AndroidHost::class)
class AdScreenUpkeepTest {
    private val app = RuntimeEnvironment.getApplication()
    private val controller = DraraTixBaseViewController(Robolectric.buildActivity(DraraTixOfferViewerActivity::class.java).setup().get())
    private val bridge = AdBridge(controller, controller)

    @Test
    fun thePowerSaveStateReachesThePage() {
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsPowerSaveMode(true)
        // The core's power-save listener must be on the controller before the page is shown and
        // asked for its state.
        controller.f = ControllerComponentsImpl(app, "app-1").powerSaveModeListener
        // The web view created here is the one whose last evaluated script is checked below.
        controller.showWebView("offer", null)

        bridge.reportPowerState()
        ShadowLooper.idleMainLooper()

        // With power save on, the page receives a custom event whose detail is low_power_mode_on.
        assertEquals(
            "window.dispatchEvent(new CustomEvent('hyprDevicePowerState', { detail: 'low_power_mode_on' }));",
            shadowOf(controller.s.webView).lastEvaluatedJavascript
        )
    }

    @Test
    fun aBannerImageLoadsFromItsUrl() {
        // A 4 by 4 PNG is encoded in memory, so its width shows whether the downloaded bytes were
        // decoded.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/banner.png") { exchange ->
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            assertEquals(4, loadBannerImage("$base/banner.png")?.width)
            // HttpServer answers an unregistered path with 404, so a failed download yields null
            // rather than an image.
            assertNull(loadBannerImage("$base/missing.png"))
        } finally {
            server.stop(0)
        }
    }

    private fun loadBannerImage(url: String): Bitmap? {
        // The image source runs on the Unconfined dispatcher, which keeps the download in the
        // calling thread's flow.
        val loader = BannerAdLoader(AdImageSpec(null, ScaleMode(1), 100, 100), ImageSource(lazyOf(Dispatchers.Unconfined)), url)
        // Kind 2 selects the step that loads the banner's image.
        val step = BannerCoroutine(loader, View(app), null, 2) as suspend CoroutineScope.() -> Any?
        val image = CoroutineScope(Dispatchers.Unconfined).async(block = step)
        val deadline = System.currentTimeMillis() + 10_000
        // Parts of the step may post to the main looper, so the loop idles it on each pass until
        // the step completes or 10 seconds pass.
        while (!image.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // await returns the step's result, or rethrows its failure.
        return runBlocking { image.await() } as Bitmap?
    }

    @Test
    fun leaveOfferDialogButtons() {
        // The confirming button, then the other: each dismisses the dialog and tells the view model.
        for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
            // The dialog's title, confirming label and declining label are passed in that order.
            bridge.showCancelDialog("Leave this offer?", "Leave", "Stay")
            ShadowLooper.idleMainLooper()
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            dialog.getButton(button).performClick()
            ShadowLooper.idleMainLooper()
            assertFalse(dialog.isShowing)
        }
        // The positive button is clicked first, so the recorded messages follow the loop's order.
        assertEquals(listOf("h", "close"), controller.n.told)
    }
}
