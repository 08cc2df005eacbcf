/*
 * Draws a play/pause button over native video at the bottom centre of the enclosing box, with 4 dp
 * padding; the caller owns the playing state and the click action.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.moloco.sdk.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.GenericIconButton

internal val nativeVideoPlaybackControlLambda: @Composable BoxScope.(isPlaying: Boolean, onClick: () -> Unit) -> Unit = { isPlaying, onClick ->
    Crossfade(
        modifier = Modifier.align(Alignment.BottomCenter).padding(4.dp),
        targetState = isPlaying
    ) { isPlaying ->
        val iconRes = if (isPlaying) R.drawable.moloco_twotone_pause_24 else R.drawable.moloco_twotone_play_arrow_24
        // Shows the pause icon while playing and the play icon otherwise, cross-fading on each
        // change of isPlaying; clicks are forwarded unchanged to the caller's handler.
        GenericIconButton(
            iconPainter = painterResource(iconRes),
            onClick = onClick,
            label = "play/pause",
            tint = Color.White
        )
    }
}
