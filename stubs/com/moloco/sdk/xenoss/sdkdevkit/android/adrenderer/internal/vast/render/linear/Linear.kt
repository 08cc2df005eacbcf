// Stand-in for the ad renderer kit's linear (video) part (the ad SDK and its video player are not
// to be had here): the skip countdown state that the go-next buttons read.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import kotlinx.coroutines.flow.MutableStateFlow

open class LinearViewModel {
    val canSkipAfterSeconds = MutableStateFlow<Int?>(null)

    open fun onSkip() {
    }

    open fun onButtonRendered(button: CustomUserEventBuilderService.UserInteraction.Button) {
    }
}

class LinearController : LinearViewModel()
