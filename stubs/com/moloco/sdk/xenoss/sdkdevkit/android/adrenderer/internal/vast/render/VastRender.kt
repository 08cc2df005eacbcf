// Stand-in for the ad renderer kit's VAST rendering types (the ad SDK is not to be had here): a
// prepared resource and its handler, and the go-next delay contract.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable

class PreparedVastResource(val uri: String, val widthPx: Int, val heightPx: Int)

class PreparedVastResourceHandler(val resource: PreparedVastResource) : Destroyable {
    override fun destroy() {
    }
}

interface GoNextActionDelaySeconds
