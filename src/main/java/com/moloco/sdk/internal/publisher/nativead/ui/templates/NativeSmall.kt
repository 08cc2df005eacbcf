/*
 * Lays out a compact native ad: an icon on the left, then a column with the title above a row that
 * pairs the sponsor line and star rating with a call-to-action button at its end. NativeContainer
 * receives whether a sponsor label exists, along with the privacy and main-link handlers, and
 * hands back a hasSponsored flag that sets the top padding. Each asset is wired to its own click
 * handler from NativeTemplateBaseData.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * NativeSmall is a composable function that displays a small native ad.
 *
 * @param modifier Modifier for the ad container.
 * @param data Data for the ad template.
 */
@Composable
internal fun NativeSmall(modifier: Modifier = Modifier, data: NativeTemplateBaseData) {
    // With a sponsor label the top padding is 0 dp; without one it is ContentVerticalPadding, 18
    // dp, and the bottom is 18 dp either way.
    NativeContainer(
        modifier,
        sponsored = data.sponsored != null,
        privacyOnClick = data.privacyOnClick,
        mainLinkOnClick = data.mainLinkOnClick
    ) { hasSponsored ->
        Row(
            modifier = Modifier.padding(
                start = NativeMediumContentHorizontalPadding,
                top = if (hasSponsored) 0.dp else ContentVerticalPadding,
                end = NativeMediumContentHorizontalPadding,
                bottom = ContentVerticalPadding
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon uses its own handler, data.icon.onClick, not the container's
            // mainLinkOnClick.
            com.moloco.sdk.internal.publisher.nativead.ui.IconImageSmall(
                uri = data.icon.uri,
                mainLinkOnClick = data.icon.onClick
            )
            // Text and CTA start 10 dp to the right of the icon.
            Column(
                modifier = Modifier.padding(start = AssetHorizontalPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                com.moloco.sdk.internal.publisher.nativead.ui.TitleSmall(
                    text = data.title.text,
                    onClick = data.title.onClick
                )

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // weight(1f) lets this column take all width the CTA leaves, which pushes the
                    // CTA to the end of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The sponsor line is left out entirely when sponsored is null.
                        data.sponsored?.let {
                            com.moloco.sdk.internal.publisher.nativead.ui.SponsorTextSmall(
                                text = it.text,
                                onClick = it.onClick
                            )
                        }
                        data.rating?.let {
                            // toInt truncates toward zero, so 4.7 stars become 4, while outOf
                            // passes unchanged.
                            com.moloco.sdk.internal.publisher.nativead.ui.RatingSmall(
                                stars = it.stars.toInt(),
                                outOf = it.outOf,
                                onClick = it.onClick
                            )
                        }
                    }

                    // The CTA handler is non-null, so this button always has a click action.
                    com.moloco.sdk.internal.publisher.nativead.ui.CTASmall(
                        modifier = Modifier.padding(start = AssetHorizontalPadding),
                        text = data.cta.text,
                        onClick = data.cta.onClick
                    )
                }
            }
        }
    }
}

/**
 * Renders the layout with previewBaseData inside MaterialTheme.
 */
@Composable
private fun NativeSmallPreview() {
    MaterialTheme {
        NativeSmall(data = previewBaseData)
    }
}

private val ContentHorizontalPadding = 14.dp
private val ContentVerticalPadding = 18.dp
private val AssetHorizontalPadding = 10.dp
