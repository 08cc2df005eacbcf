// Stand-in for the ad renderer kit's VAST renderer (the ad SDK and its video player are not to be
// had here): it shows the ad's background and its playback control, and plays no video.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController

typealias PlaybackControl = @Composable BoxScope.(isPlaying: Boolean, onClick: () -> Unit) -> Unit

fun defaultPlaybackControl(control: PlaybackControl): PlaybackControl = control

@Composable
fun VastRenderer(
    adController: AdController,
    modifier: Modifier,
    backgroundColor: Color,
    adCloseCountdownButton: (@Composable BoxScope.() -> Unit)?,
    adSoundButton: (@Composable BoxScope.() -> Unit)?,
    adSkipCountdownButton: (@Composable BoxScope.() -> Unit)?,
    ctaButton: (@Composable BoxScope.() -> Unit)?,
    progressBar: (@Composable BoxScope.() -> Unit)?,
    overrideVastContainerOnClick: OverrideVastContainerOnClick?,
    onError: (() -> Unit)?,
    playbackControl: PlaybackControl?,
) {
    var isPlaying by remember { mutableStateOf(false) }
    Box(modifier.background(backgroundColor)) {
        adSoundButton?.invoke(this)
        playbackControl?.invoke(this, isPlaying) { isPlaying = !isPlaying }
    }
}
