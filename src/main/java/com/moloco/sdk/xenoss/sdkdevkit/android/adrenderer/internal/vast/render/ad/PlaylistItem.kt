/*
 * Wraps each kind of ad part controller (linear, DEC or companion) in one closed type, so code
 * that holds a playlist entry can branch on its kind with an exhaustive when.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DECController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearController

internal sealed class PlaylistItem {
    class Linear(val linear: LinearController): PlaylistItem()
    class DEC(val dec: DECController): PlaylistItem()
    class Companion(val companion: CompanionController): PlaylistItem()
}
