/*
 * Shows a VAST video ad inside a plain Android FrameLayout by putting a Compose VastRenderer in a
 * ComposeView that fills the whole container. The constructor builds and attaches that view
 * straight away, and keeps a reference to it. destroyUnderlyingVideoComposeView uses the reference
 * to detach the view and dispose its composition. After that call the container is empty.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.NativeAdComposeViewWrapper
import com.moloco.sdk.internal.publisher.nativead.ui.nativeVideoPlaybackControlLambda
import com.moloco.sdk.internal.publisher.nativead.ui.nativeVideoMuteButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.applyVanillaActivityAndJetpackComposeCompatibility
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OverrideVastContainerOnClick
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.defaultPlaybackControl

/**
 * Lint's ViewConstructor check is suppressed because this view needs an activity, controller and
 * click handler, so it can only be built in code and not inflated from XML.
 */
@SuppressLint("ViewConstructor")
internal class VideoContainer(
    activity: Activity,
    vastAdController: AdController,
    onClick: () -> Unit,
) : FrameLayout(activity) {
    /**
     * This is null only after destroyUnderlyingVideoComposeView has run.
     */
    private var videoView: ComposeView? = null

    init {
        applyVanillaActivityAndJetpackComposeCompatibility(this)

        // Every click on the video container is routed to the same handler.
        val videoView = NativeAdComposeViewWrapper(activity) { modifier ->
            val overrideVastContainerOnClick = OverrideVastContainerOnClick(
                onClick,
                onClick,
                onClick,
            )

            // The renderer draws from vastAdController at the size set by the wrapper's fill-size
            // modifier. It passes Color.Black, the native mute button and a default playback
            // control built from the native lambda.
            VastRenderer(
                vastAdController,
                modifier,
                Color.Black,
                null,
                nativeVideoMuteButton(),
                null,
                null,
                null,
                overrideVastContainerOnClick,
                null,
                playbackControl = defaultPlaybackControl(nativeVideoPlaybackControlLambda),
            )
        }
        // MATCH_PARENT for both width and height makes the video take the container's full size.
        this.addView(videoView, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The reference is kept only so the composition can be disposed later.
        this.videoView = videoView
    }

    fun destroyUnderlyingVideoComposeView() {
        // The compose view is detached from the container first, and its composition is disposed
        // afterwards.
        removeAllViews()
        videoView?.disposeComposition()
        // Clearing the field makes a repeated call skip disposal and only clear the children
        // again.
        videoView = null
    }
}
