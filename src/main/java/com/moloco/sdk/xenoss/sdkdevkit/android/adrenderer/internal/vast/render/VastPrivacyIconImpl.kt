/*
 * Prepares a VAST privacy icon in the background, exposes it as a state flow, and forwards click
 * and display events to tracking callbacks and the link handler. The init coroutine stores the
 * prepared handler in iconResourceHandler, and vastPrivacyIcon maps that handler to its resource.
 * destroy releases the handler and resets the state to null, so collectors then see null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastResource
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Implementation of VastPrivacyIcon.
 *
 * @param icon inlined VAST resource (if provided)
 * @param widthPx icon width
 * @param heightPx icon height
 * @param clickLink click link from XML
 * @param trackClick clicks tracking function
 * @param trackDisplay display tracking function
 * @param scope coroutineScope
 * @param context android context
 * @param customUserEventBuilderService custom user event tracking service
 * @param externalLinkHandler deeplink and http url handler.
 */
internal class VastPrivacyIconImpl(
    private val icon: VastResource?,
    widthPx: Int?,
    heightPx: Int?,
    private val clickLink: String?,
    scope: CoroutineScope,
    context: Context,
    private val customUserEventBuilderService: CustomUserEventBuilderService,
    private val externalLinkHandler: ExternalLinkHandler,
    private val trackClick: (() -> Unit)?,
    private val trackDisplay: (() -> Unit)?,
) : VastPrivacyIcon {

    /**
     * Holds the prepared handler. It is null until preparation finishes, when no icon was given,
     * and after a failure or destroy.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    private val iconResourceHandler: MutableStateFlow<PreparedVastResourceHandler?> =
        MutableStateFlow<PreparedVastResourceHandler?>(null)

    init {
        scope.launch {
            var resourceHandler: PreparedVastResourceHandler? = null
            try {
                // A null icon skips preparation and stores null.
                resourceHandler = icon?.let {
                    it.prepareVastResource(
                        context = context,
                        customUserEventBuilderService = customUserEventBuilderService,
                        externalLinkHandler = externalLinkHandler,
                        maxWidthPx = widthPx ?: 0,
                        maxHeightPx = heightPx ?: 0,
                        onClick = {},
                        onError = {},
                    )
                }
                iconResourceHandler.value = resourceHandler
            } catch (e: Exception) {
                // On failure, any handler already obtained is released and the stored state is
                // cleared, so the icon flow stays null.
                resourceHandler?.destroy()
                destroy()
            }
        }
    }

    /**
     * The flow starts at null and mirrors the handler only while it has subscribers.
     */
    override val vastPrivacyIcon: StateFlow<PreparedVastResource?> = iconResourceHandler.map {
        it?.resource
    }.stateIn(scope, SharingStarted.WhileSubscribed(), null)

    override fun destroy() {
        // The handler is released before the reference is cleared; clearing first would lose it
        // without destroying it.
        iconResourceHandler.value?.destroy()
        iconResourceHandler.value = null
    }

    /**
     * @see VastPrivacyIcon.onVastPrivacyIconClick
     */
    override fun onVastPrivacyIconClick() {
        // A null link makes a click do nothing, with no tracking either. Click tracking runs
        // before the link is opened.
        clickLink?.let { link ->
            trackClick?.invoke()
            externalLinkHandler.invoke(link)
        }
    }

    /**
     * @see VastPrivacyIcon.onVastPrivacyIconDisplayed
     */
    override fun onVastPrivacyIconDisplayed() {
        // Tracking runs on every call, so repeated display calls track again.
        trackDisplay?.invoke()
    }
}
