package app.coroutines2

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.PowerManager
import app.ads.AdBridge
import app.controller.ControllerComponentsImpl
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import com.draratix.android.sdk.activity.DraraTixOfferViewerActivity
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * the "leave offer?" dialog.
 */
@RunWith(AndroidHost::class)
class AdScreenUpkeepTest {
    private val app = RuntimeEnvironment.getApplication()
    private val controller = DraraTixBaseViewController(Robolectric.buildActivity(DraraTixOfferViewerActivity::class.java).setup().get())
    private val bridge = AdBridge(controller, controller)

    @Test
    fun thePowerSaveStateReachesThePage() {
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsPowerSaveMode(true)
        controller.f = ControllerComponentsImpl(app, "app-1").powerSaveModeListener
        controller.showWebView("offer", null)

        bridge.reportPowerState()
        ShadowLooper.idleMainLooper()

        assertEquals(
            "window.dispatchEvent(new CustomEvent('hyprDevicePowerState', { detail: 'low_power_mode_on' }));",
            shadowOf(controller.s.webView).lastEvaluatedJavascript
        )
    }

    @Test
    fun leaveOfferDialogButtons() {
        // The confirming button, then the other: each dismisses the dialog and tells the view model.
        for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
            bridge.showCancelDialog("Leave this offer?", "Leave", "Stay")
            ShadowLooper.idleMainLooper()
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            dialog.getButton(button).performClick()
            ShadowLooper.idleMainLooper()
            assertFalse(dialog.isShowing)
        }
        assertEquals(listOf("h", "close"), controller.n.told)
    }
}
