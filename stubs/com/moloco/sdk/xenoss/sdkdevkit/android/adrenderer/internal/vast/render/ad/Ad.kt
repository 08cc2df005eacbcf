// Stand-in for the ad renderer kit's VAST ad controller and view model (the ad SDK and its video
// player are not to be had here): the controller plays nothing and sends no event of its own; the
// view model holds the go-next state that its buttons read.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import android.app.Activity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Ad
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

enum class AdControllerEvent { Skip, Complete, Error }

open class AdViewModel {
    sealed class GoNextAction {
        object NotAvailable : GoNextAction()
        object Available : GoNextAction()
        class RequiresDelay(val seconds: Int) : GoNextAction()
    }

    sealed class AdPart(val isLastAdPart: Boolean) {
        class Linear(val viewModel: LinearViewModel, isLastAdPart: Boolean) : AdPart(isLastAdPart)
        class Companion(isLastAdPart: Boolean) : AdPart(isLastAdPart)
    }

    val goNextAction = MutableStateFlow<GoNextAction>(GoNextAction.NotAvailable)

    open fun onGoNextActionDelayPassed() {
        goNextAction.value = GoNextAction.Available
    }

    open fun onGoNextAction() {
    }

    open fun onButtonRendered(button: CustomUserEventBuilderService.UserInteraction.Button) {
    }
}

class AdController(
    val vastAd: Ad,
    val externalLinkHandler: ExternalLinkHandler,
    val activity: Activity,
    val customUserEventBuilderService: CustomUserEventBuilderService,
    val mute: Boolean,
    val autoPlay: Boolean,
    val skipDelaySeconds: Int,
    val companionSkipDelaySeconds: Int,
    val decSkipDelaySeconds: Int,
    val decEnabled: Boolean,
    val showCtaButton: Boolean,
) : AdViewModel(), Destroyable {
    val event = MutableSharedFlow<AdControllerEvent>(extraBufferCapacity = 1)

    fun show() {
    }

    override fun destroy() {
    }
}
