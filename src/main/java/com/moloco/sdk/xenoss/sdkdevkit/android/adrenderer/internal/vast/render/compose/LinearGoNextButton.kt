/*
 * Draws a countdown button in a box for a linear video ad. It uses the close slot for the last ad
 * part and the skip slot for earlier parts, and feeds the slot the view model's skip-countdown
 * state. Taps go to onSkip, and render notices go to onButtonRendered.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService

@Composable
internal fun BoxScope.LinearGoNextButton(
    linearVM: LinearViewModel,
    isLastAdPart: Boolean,
    adSkipCountdownButton: @Composable (BoxScope.(Int, Boolean, Boolean, () -> Unit, (CustomUserEventBuilderService.UserInteraction.Button) -> Unit) -> Unit)?,
    adCloseCountdownButton: @Composable (BoxScope.(Int, Boolean, Boolean, () -> Unit, (CustomUserEventBuilderService.UserInteraction.Button) -> Unit) -> Unit)?,
) {
    // The last ad part shows the close button, earlier parts show the skip button.
    val button = if (isLastAdPart) adCloseCountdownButton else adSkipCountdownButton
    // If the chosen slot is null, nothing is drawn. The lambda parameter shadows the outer
    // adSkipCountdownButton, so for the last part it holds the close slot.
    button?.let { adSkipCountdownButton ->
        val canSkipAfterSeconds by linearVM.canSkipAfterSeconds.collectAsState()
        // The arguments are derived from the collected countdown, for example 3 gives (3, false,
        // true), 0 gives (0, true, true), and null gives (0, false, false).
        this.adSkipCountdownButton(
            canSkipAfterSeconds ?: 0,
            canSkipAfterSeconds == 0,
            canSkipAfterSeconds != null,
            { linearVM.onSkip() },
            { type -> linearVM.onButtonRendered(type) },
        )
    }
}
