/*
 * Renders VastGoNextButton in a ComposeView on a Robolectric activity, with the skip and close
 * buttons replaced by composables. Each replacement logs its countdown, can-go-next and visibility
 * arguments and keeps its click callback. The test changes the linear view model's skip delay and
 * the ad view model's go-next action, then idles the main looper so recomposition runs. It reads
 * the log to see which button was drawn in what state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import android.app.Activity
import android.os.Looper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.applyVanillaActivityAndJetpackComposeCompatibility
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidHost::class)
class VastGoNextButtonTest {
    private val shown = ArrayList<String>()
    /**
     * Holds the callbacks in composition order, so the last one belongs to the most recently drawn
     * button.
     */
    private val clicks = ArrayList<() -> Unit>()

    /**
     * Each log entry is the name followed by seconds, can-go-next and visibility, so skip 5 false
     * true means a visible skip button counting five seconds that cannot be used yet.
     */
    private fun button(name: String): @Composable BoxScope.(Int, Boolean, Boolean, () -> Unit, (CustomUserEventBuilderService.UserInteraction.Button) -> Unit) -> Unit =
        { seconds, canGoNext, visible, onClick, _ ->
            shown.add("$name $seconds $canGoNext $visible")
            clicks.add(onClick)
        }

    @Test
    fun theLinearPartSkipsAfterItsCountdownAndTheLastPartCloses() {
        var skipped = 0
        // Overriding onSkip counts skips, so the test can check that the stored click callback
        // reaches the linear model.
        val linear = object : LinearViewModel() {
            override fun onSkip() {
                skipped++
            }
        }
        val ad = AdViewModel()
        // Set before composing, so the first frame already shows a five-second countdown.
        linear.canSkipAfterSeconds.value = 5
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setContent {
                Box {
                    VastGoNextButton(ad, AdViewModel.AdPart.Linear(linear, isLastAdPart = false), button("skip"), button("close"))
                }
            }
        }
        // Called before setContentView, so the view is prepared before it joins the activity's
        // window.
        applyVanillaActivityAndJetpackComposeCompatibility(view)
        activity.setContentView(view)
        // Idling the main looper runs the pending composition, and the log then holds the frames
        // drawn so far.
        shadowOf(Looper.getMainLooper()).idle()
        // The linear part counts down; the companion part has no go-next action yet.
        assertEquals(listOf("skip 5 false true", "skip 0 false false"), shown)

        shown.clear()
        // Dropping the delay to zero recomposes the skip button once, now usable and still
        // visible.
        linear.canSkipAfterSeconds.value = 0
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("skip 0 true true"), shown)
        // The last callback is the usable skip button's, and invoking it must call onSkip exactly
        // once.
        clicks.last().invoke()
        assertEquals(1, skipped)

        shown.clear()
        // With no current ad part, the button follows the ad model's go-next action, which here
        // draws the close button.
        view.setContent {
            Box {
                VastGoNextButton(ad, null, button("skip"), button("close"))
            }
        }
        // A three-second delay shows as a close button counting 3 that cannot be used yet.
        ad.goNextAction.value = AdViewModel.GoNextAction.RequiresDelay(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("close 3 false true", shown.last())
    }
}
