/*
 * Draws the button that moves past a companion or empty ad part. It shows a skip button while more
 * parts follow and a close button on the last part. Countdown, visibility and enabled state all
 * come from the view model's go-next action state. Countdown end, clicks and rendering are
 * reported back to that same view model.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.LifecycleAwareAdCountdownButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService

@Composable
internal fun BoxScope.CompanionOrNoAdPartGoNextButton(
    adVM: AdViewModel,
    isLastAdPart: Boolean,
    adSkipCountdownButton: (@Composable BoxScope.(Int, Boolean, Boolean, () -> Unit, (CustomUserEventBuilderService.UserInteraction.Button) -> Unit) -> Unit)?,
    adCloseCountdownButton: (@Composable BoxScope.(Int, Boolean, Boolean, () -> Unit, (CustomUserEventBuilderService.UserInteraction.Button) -> Unit) -> Unit)?,
) {
    // Either slot may be null, and then nothing is drawn for this part.
    val buttonPart =
        if (!isLastAdPart) {
            adSkipCountdownButton
        } else {
            adCloseCountdownButton
        }

    buttonPart?.let {
        // collectAsState recomposes the button each time the go-next action changes.
        val goNextAction by adVM.goNextAction.collectAsState()

        LifecycleAwareAdCountdownButton(
            buttonPart = it,
            countdownSeconds = (goNextAction as? AdViewModel.GoNextAction.RequiresDelay)?.seconds
                ?: 0,
            visible = goNextAction != AdViewModel.GoNextAction.NotAvailable,
            enabled = goNextAction is AdViewModel.GoNextAction.Available,
            onCountdownFinished = adVM::onGoNextActionDelayPassed,
            onClick = adVM::onGoNextAction,
            onViewTreeObserverInteraction = adVM::onButtonRendered,
        )
    }
}
