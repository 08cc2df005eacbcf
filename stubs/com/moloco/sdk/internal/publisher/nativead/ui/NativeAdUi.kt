// Stand-in for the Moloco SDK's native ad elements (the ad SDK is not to be had here): plain texts,
// a rating as stars out of the most, an icon placeholder, the privacy mark and the video's mute button; each passes
// its click on.
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun NativeAdText(
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = 12.sp,
    color: Color = Color.Black,
    onClick: (() -> Unit)?,
) {
    Text(text, Modifier.clickable(onClick), color = color, fontSize = fontSize, fontWeight = fontWeight, maxLines = maxLines)
}

@Composable
fun TitleSmall(text: String, onClick: (() -> Unit)?) {
    NativeAdText(text = text, maxLines = 1, fontWeight = FontWeight.W600, fontSize = 14.sp, onClick = onClick)
}

@Composable
fun SponsorTextSmall(text: String, onClick: (() -> Unit)?) {
    NativeAdText(text = text, maxLines = 1, fontSize = 10.sp, color = Color.Gray, onClick = onClick)
}

@Composable
fun RatingSmall(stars: Int, outOf: Int, onClick: (() -> Unit)?) {
    NativeAdText(text = "${stars.coerceIn(0, outOf)}/$outOf", fontSize = 10.sp, onClick = onClick)
}

@Composable
fun RatingMedium(stars: Int, outOf: Int, onClick: (() -> Unit)?) {
    RatingSmall(stars, outOf, onClick)
}

@Composable
fun Rating(stars: Int, outOf: Int, onClick: (() -> Unit)?) {
    RatingSmall(stars, outOf, onClick)
}

@Composable
fun IconImageSmall(uri: String, mainLinkOnClick: (() -> Unit)?) {
    Box(Modifier.size(40.dp).background(Color.LightGray).semantics { contentDescription = uri }.clickable(mainLinkOnClick))
}

@Composable
fun IconImageMedium(uri: String, mainLinkOnClick: (() -> Unit)?) {
    Box(Modifier.size(56.dp).background(Color.LightGray).semantics { contentDescription = uri }.clickable(mainLinkOnClick))
}

@Composable
fun Privacy(onClick: () -> Unit) {
    NativeAdText(text = "AdChoices", fontSize = 8.sp, color = Color.Gray, onClick = onClick)
}

@Composable
fun SpacerS() {
    Spacer(Modifier.size(4.dp))
}

fun nativeVideoMuteButton(): @Composable BoxScope.() -> Unit = {
    Box(Modifier.align(Alignment.TopEnd).size(24.dp).background(Color.DarkGray))
}
