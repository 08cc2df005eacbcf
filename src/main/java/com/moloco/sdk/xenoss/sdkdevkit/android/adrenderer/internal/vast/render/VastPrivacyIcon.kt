package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable
import kotlinx.coroutines.flow.StateFlow

/**
 * Privacy icon interface for VAST ads.
 * Handles displaying privacy button and user interactions with it.
 */
internal interface VastPrivacyIcon : Destroyable {

    /**
     * Display state of privacy icon.
     */
    val vastPrivacyIcon: StateFlow<PreparedVastResource?>

    /**
     * Handle privacy icon click.
     * It should:
     * - call external link handler
     * - invoke click tracking
     */
    fun onVastPrivacyIconClick()

    /**
     * Handle privacy icon display.
     * It should invoke tracking for displaying icon.
     */
    fun onVastPrivacyIconDisplayed()
}
