/*
 * Draws the native ad call-to-action button in two fixed styles that share one private Button
 * builder. CTASmall is a 94 by 30 dp button with 3 dp rounded corners and 10 sp text, while
 * CTAMedium fills the width at 33 dp tall with square corners and 12 sp text. Both pass their
 * shape, font size, text and click handler to CTA, which colours the button molocoBlue with white
 * content and shows the text on one line. The preview and ctaButtonLambda only render sample
 * buttons.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.moloco.sdk.internal.molocoBlue

private val CTASmallFontSize = 10.sp
private val CTAMediumShape = RectangleShape
private val CTAMediumFontSize = 12.sp
private val CTASmallShape = RoundedCornerShape(3.dp)
/**
 * This value shadows the PaddingValues function within the file; CTA uses it as 10 dp horizontal
 * content padding with no vertical padding.
 */
private val PaddingValues = PaddingValues(horizontal = 10.dp)

@Composable
fun CTASmall(
    modifier: Modifier = Modifier,
    text: String,
    onClick: (() -> Unit)
) {
    CTA(
        modifier = modifier.size(
            width = 94.dp,
            height = 30.dp
        ),
        shape = CTASmallShape,
        fontSize = CTASmallFontSize,
        text = text,
        onClick = onClick,
    )
}

@Composable
fun CTAMedium(
    modifier: Modifier = Modifier,
    text: String,
    onClick: (() -> Unit)
) {
    CTA(
        modifier = modifier
            .fillMaxWidth()
            .height(33.dp),
        shape = CTAMediumShape,
        fontSize = CTAMediumFontSize,
        text = text,
        onClick = onClick,
    )
}

@Composable
private fun CTA(
    modifier: Modifier = Modifier,
    shape: Shape,
    fontSize: TextUnit,
    text: String,
    onClick: (() -> Unit),
) {
    Button(
        shape = shape,
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = molocoBlue,
            contentColor = Color.White,
        ),
        modifier = modifier,
        contentPadding = PaddingValues,
        onClick = onClick,
    ) {
        // The text gets no click handler of its own, so taps are left to the Button's onClick.
        NativeAdText(
            text = text,
            maxLines = 1,
            fontWeight = FontWeight.W600,
            fontSize = fontSize,
            onClick = null,
        )
    }
}

@Composable
private fun CTAPreview() {
    MaterialTheme {
        CTAMedium(
            text = "This is a button",
            onClick = { },
        )
    }
}

/**
 * Stacks both sizes from the top-start corner with a 10 dp gap between them.
 */
internal val ctaButtonLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CTASmall(
            text = "Download Now"
        ) {
            TODO()
        }

        Spacer(modifier = Modifier.size(10.dp))

        CTAMedium(
            text = "Download Now"
        ) {
        }
    }
}
