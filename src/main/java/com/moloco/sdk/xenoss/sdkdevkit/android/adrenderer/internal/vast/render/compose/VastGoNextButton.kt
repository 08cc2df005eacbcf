/*
 * Chooses the "go next" (skip or close) button to draw over a VAST ad inside a Box. A linear part
 * first gets a linear button built from that part's own view model. The companion-or-no-part
 * button is drawn in every case and is told whether the current part is the last one. Both buttons
 * receive the same optional skip and close countdown composables.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService

@Composable
internal fun BoxScope.VastGoNextButton(
    adViewModel: AdViewModel,
    currentAdPart: AdViewModel.AdPart?,
    adSkipCountdownButton: (@Composable (BoxScope, Int, Boolean, Boolean, () -> Unit, (CustomUserEventBuilderService.UserInteraction.Button) -> Unit) -> Unit)?,
    adCloseCountdownButton: (@Composable (BoxScope, Int, Boolean, Boolean, () -> Unit, (CustomUserEventBuilderService.UserInteraction.Button) -> Unit) -> Unit)?,
) {
    // The smart cast to Linear gives access to the part's own viewModel, so any other kind of part
    // gets only the button below.
    if (currentAdPart is AdViewModel.AdPart.Linear) {
        LinearGoNextButton(
            currentAdPart.viewModel,
            currentAdPart.isLastAdPart,
            adSkipCountdownButton,
            adCloseCountdownButton,
        )
    }
    // Without a current ad part the ad is treated as being at its last part.
    CompanionOrNoAdPartGoNextButton(
        adViewModel,
        currentAdPart?.isLastAdPart ?: true,
        adSkipCountdownButton,
        adCloseCountdownButton,
    )
}
