// Stand-in for the ad renderer kit's ad buttons (the ad SDK is not to be had here): an icon button,
// and the countdown button that shows its seconds, then its icon, and reports a click once enabled.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import kotlinx.coroutines.delay

val DEFAULT_AD_BUTTON_PADDING = 8.dp
val DEFAULT_BUTTON_DP_SIZE = DpSize(32.dp, 32.dp)
val DEFAULT_FONT_SIZE = 12.sp
val DEFAULT_ICON_BUTTON_BACKGROUND_COLOR = Color(0x80000000)
val DEFAULT_ICON_BUTTON_BACKGROUND_SHAPE: Shape = CircleShape

sealed class CountdownButtonPart {
    class IconButton(
        val painter: Painter,
        val contentDescription: String,
        val size: DpSize,
        val shape: Shape,
        val color: Color,
    ) : CountdownButtonPart()
}

@Composable
fun GenericIconButton(iconPainter: Painter, onClick: () -> Unit, label: String, tint: Color) {
    Icon(iconPainter, label, Modifier.clickable(onClick = onClick), tint = tint)
}

typealias AdCountdownButton =
    @Composable BoxScope.(Int, Boolean, Boolean, () -> Unit, (CustomUserEventBuilderService.UserInteraction.Button) -> Unit) -> Unit

fun adCountdownButton(
    alignment: Alignment,
    padding: PaddingValues,
    color: Color,
    size: DpSize,
    textSize: TextUnit,
    showDefaultIcon: Boolean,
    defaultIcon: CountdownButtonPart,
    buttonType: CustomUserEventBuilderService.UserInteraction.Button.ButtonType,
    onInitialized: (() -> Unit)?,
): AdCountdownButton = { seconds, canGoNext, visible, onClick, onRendered ->
    if (visible) {
        val button = Modifier.align(alignment).padding(padding).size(size)
        onInitialized?.invoke()
        onRendered(CustomUserEventBuilderService.UserInteraction.Button(buttonType))
        if (canGoNext && showDefaultIcon && defaultIcon is CountdownButtonPart.IconButton) {
            GenericIconButton(defaultIcon.painter, onClick, defaultIcon.contentDescription, color)
        } else {
            Box(button.background(color, CircleShape), contentAlignment = Alignment.Center) {
                Text(seconds.toString(), fontSize = textSize, color = Color.White)
            }
        }
    }
}

@Composable
fun BoxScope.LifecycleAwareAdCountdownButton(
    buttonPart: AdCountdownButton,
    countdownSeconds: Int,
    visible: Boolean,
    enabled: Boolean,
    onCountdownFinished: () -> Unit,
    onClick: () -> Unit,
    onViewTreeObserverInteraction: (CustomUserEventBuilderService.UserInteraction.Button) -> Unit,
) {
    LaunchedEffect(countdownSeconds, visible) {
        if (visible && !enabled) {
            delay(countdownSeconds * 1000L)
            onCountdownFinished()
        }
    }
    buttonPart(countdownSeconds, enabled, visible, onClick, onViewTreeObserverInteraction)
}
