/*
 * Builds the default skip countdown button from two parts: an icon part drawn from a bundled skip
 * drawable, and a factory that hands every styling choice to adCountdownButton with the button
 * type fixed to SKIP. The factory returns the same lambda type as the skip slot of
 * CompanionOrNoAdPartGoNextButton, so its result can be passed there directly.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CountdownButtonPart
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.DEFAULT_AD_BUTTON_PADDING
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.DEFAULT_BUTTON_DP_SIZE
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.DEFAULT_FONT_SIZE
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.DEFAULT_ICON_BUTTON_BACKGROUND_COLOR
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.DEFAULT_ICON_BUTTON_BACKGROUND_SHAPE
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.adCountdownButton
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService

/**
 * Returns an icon-button part labelled "Skip" for accessibility, with size, shape and background
 * taken from the shared ad button defaults. It must be composable because painterResource resolves
 * the drawable during composition.
 */
@Composable
internal fun adSkipAfterCountdownIcon(
    painter: Painter = painterResource(R.drawable.ic_round_skip_next_24),
    size: DpSize = DEFAULT_BUTTON_DP_SIZE,
    shape: Shape = DEFAULT_ICON_BUTTON_BACKGROUND_SHAPE,
    color: Color = DEFAULT_ICON_BUTTON_BACKGROUND_COLOR,
): CountdownButtonPart =
    CountdownButtonPart.IconButton(
        painter = painter,
        contentDescription = "Skip",
        size = size,
        shape = shape,
        color = color,
    )

/**
 * Every argument has a default. The color is read from MaterialTheme's primary color at call time,
 * so it follows the theme in the calling composition. defaultAdCloseIcon defaults to the skip icon
 * above and reaches adCountdownButton as defaultIcon. onInitialized is passed through unchanged,
 * and null means no callback.
 */
@Composable
@Suppress("FunctionName")
fun defaultAdSkipCountdownButton(
    alignment: Alignment = Alignment.TopEnd,
    padding: PaddingValues = PaddingValues(DEFAULT_AD_BUTTON_PADDING),
    color: Color = MaterialTheme.colors.primary,
    size: DpSize = DEFAULT_BUTTON_DP_SIZE,
    textSize: TextUnit = DEFAULT_FONT_SIZE,
    showDefaultIcon: Boolean = true,
    defaultAdCloseIcon: CountdownButtonPart = adSkipAfterCountdownIcon(),
    onInitialized: (() -> Unit)? = null,
): @Composable BoxScope.(Int, Boolean, Boolean, () -> Unit, (CustomUserEventBuilderService.UserInteraction.Button) -> Unit) -> Unit =
    adCountdownButton(
        alignment = alignment,
        padding = padding,
        color = color,
        size = size,
        textSize = textSize,
        showDefaultIcon = showDefaultIcon,
        defaultIcon = defaultAdCloseIcon,
        buttonType = CustomUserEventBuilderService.UserInteraction.Button.ButtonType.SKIP,
        onInitialized = onInitialized,
    )
