/*
 * Runs the orientation-lock action as a blocking suspend block on an offer-viewer activity's
 * controller, then reads the activity's requested orientation. Named modes map to fixed or sensor
 * orientations. With auto-rotate, "none" leaves rotation to the sensor. Without it, the screen
 * keeps the orientation it is in, portrait by default or landscape under the "land" qualifier.
 */
package app.coroutines2

import android.content.pm.ActivityInfo
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import com.draratix.android.sdk.activity.DraraTixOfferViewerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * The orientation that the ad page asks its screen to keep.
 */
@RunWith(AndroidHost::class)
class OrientationLockActionTest {
    private val activity = Robolectric.buildActivity(DraraTixOfferViewerActivity::class.java).setup().get()
    private val controller = DraraTixBaseViewController(activity)

    @Suppress("UNCHECKED_CAST")
    private fun lock(mode: String, autoRotate: Boolean): Int {
        // The action object is the suspend block, and the trailing null is passed through as it
        // stands.
        val action = OrientationLockAction(mode, controller, autoRotate, null) as suspend CoroutineScope.() -> Any?
        runBlocking { action() }
        // The result is read from the activity, since the action yields nothing the test uses.
        return activity.requestedOrientation
    }

    @Test
    fun namedOrientationsAndFreeRotation() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, lock("portrait", false))
        // "landscape" becomes sensor landscape, so either landscape side is allowed.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, lock("landscape", true))
        // With auto-rotate on, "none" hands rotation back to the sensor.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, lock("none", true))
    }

    @Test
    fun withoutRotationThePortraitScreenStaysAsItIs() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, lock("none", false))
    }

    @Test
    @Config(qualifiers = "land")
    fun withoutRotationTheLandscapeScreenStaysAsItIs() {
        // The "land" qualifier starts the activity in landscape, so "current" without rotation
        // keeps landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, lock("current", false))
    }
}
