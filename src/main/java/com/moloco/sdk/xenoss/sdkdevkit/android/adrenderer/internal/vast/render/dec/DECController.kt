/*
 * Joins the DEC view model, a go-next delay and teardown into one controller that emits
 * DECControllerEvent values and tracks skipping to DEC.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.GoNextActionDelaySeconds

import kotlinx.coroutines.flow.Flow

internal interface DECController : DECViewModel, GoNextActionDelaySeconds, Destroyable {
    val event: Flow<DECControllerEvent>

    fun trackSkipToDEC()
}
