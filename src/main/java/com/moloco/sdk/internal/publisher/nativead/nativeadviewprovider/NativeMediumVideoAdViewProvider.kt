/*
 * Builds the medium native ad view, which pairs a VAST video player with text and icon assets
 * inside a Compose view wrapper. createNativeAdView first checks for the title, icon, CTA and
 * video assets. It then releases any earlier controller and scope and creates a main-thread scope
 * and an AdController. It forwards the controller's events to the caller's callbacks, calls show,
 * and hands the controller to the NativeMediumVideo template. The provider holds at most one
 * controller and one scope at a time, and destroy releases both.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import android.app.Activity
import android.view.View

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumVideo
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumVideoData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PreparedNativeAssets
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdControllerEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class NativeMediumVideoAdViewProvider(
    private val externalLinkHandler: ExternalLinkHandler
) : NativeAdViewProvider {
    /**
     * Controller behind the most recently created view; null before the first successful creation
     * and after destroy.
     */
    private var vastAdController: AdController? = null
    /**
     * Scope that collects that controller's events; it is cancelled together with the controller.
     */
    private var scope: CoroutineScope? = null

    override fun createNativeAdView(
        activity: Activity,
        customUserEventBuilderService: CustomUserEventBuilderService,
        assets: PreparedNativeAssets,
        onAssetClick: (Int?) -> Unit,
        onVastCompletionStatus: (Boolean) -> Unit,
        privacyButtonRequired: Boolean,
        onPrivacyClick: () -> Unit,
        onError: (Int) -> Unit
    ): View? {
        // Any missing required asset returns null before destroy runs, so a failed call leaves the
        // earlier view's controller and scope untouched.
        val title = assets.provideTitle(onAssetClick) ?: return null
        val icon = assets.provideIcon(onAssetClick) ?: return null
        val cta = assets.provideCTAText(onAssetClick) ?: return null
        // Asset id under which the video is stored; also reported on error
        val videoAssetId = 3
        val vastVideo = assets.videos[videoAssetId] ?: return null

        // Cleanup previous resources
        destroy()

        // Keeping the scope in a field lets a later destroy stop event collection for this view.
        val coroutineScope = MainScope()
        scope = coroutineScope
        val controller = AdController(
            vastVideo.vastAd,
            externalLinkHandler,
            activity,
            customUserEventBuilderService,
            true,
            false,
            0,
            0,
            0,
            false,
            false
        )
        vastAdController = controller
        // Skip reports completion as false, Complete as true, and Error reports asset id 3 through
        // onError; any other event is ignored.
        controller.event.onEach {
            when (it) {
                AdControllerEvent.Skip -> {
                    onVastCompletionStatus.invoke(false)
                }

                AdControllerEvent.Complete -> {
                    onVastCompletionStatus.invoke(true)
                }

                AdControllerEvent.Error -> {
                    onError.invoke(videoAssetId)
                }

                else -> {}
            }
        }.launchIn(coroutineScope)

        controller.show()

        // Sponsored text, rating and the click handlers are requested inside the content lambda
        // rather than up front, so they are fetched when that content is composed.
        return NativeAdComposeViewWrapper(activity) {
            NativeMediumVideo(
                modifier = it,
                data = NativeMediumVideoData(
                    video = NativeMediumVideoData.Video(
                        vastAdController = controller,
                        onClick = vastVideo.createOnClick(onAssetClick)
                    ),
                    titleText = title,
                    sponsoredText = assets.provideSponsored(onAssetClick),
                    icon = icon,
                    rating = assets.provideRating(onAssetClick),
                    ctaText = cta,
                    attributionOnClick = createPrivacyOnClick(
                        privacyButtonRequired,
                        onPrivacyClick,
                    ),
                    mainLinkOnClick = createContainerOnClick(onAssetClick)
                )
            )
        }
    }

    /**
     * Both fields are nulled after release, so a repeated call, or a call before any view was
     * created, does nothing.
     */
    override fun destroy() {
        vastAdController?.destroy()
        vastAdController = null

        scope?.cancel()
        scope = null
    }
}
