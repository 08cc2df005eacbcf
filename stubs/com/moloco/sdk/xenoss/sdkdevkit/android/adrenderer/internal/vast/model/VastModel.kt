// Stand-in for the ad renderer kit's VAST model (the ad SDK is not to be had here): an ad, and a
// resource (such as the privacy icon) that is prepared for showing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PreparedVastResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PreparedVastResourceHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService

class Ad

class VastResource(val uri: String) {
    fun prepareVastResource(
        context: Context,
        customUserEventBuilderService: CustomUserEventBuilderService,
        externalLinkHandler: ExternalLinkHandler,
        maxWidthPx: Int,
        maxHeightPx: Int,
        onClick: () -> Unit,
        onError: () -> Unit,
    ): PreparedVastResourceHandler = PreparedVastResourceHandler(PreparedVastResource(uri, maxWidthPx, maxHeightPx))
}
