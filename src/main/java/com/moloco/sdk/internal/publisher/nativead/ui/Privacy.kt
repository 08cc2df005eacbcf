/*
 * Composes the Privacy element inside a box with a white background, aligned to the top-start
 * corner, and gives it an empty trailing lambda.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal val privacyLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier.background(color = Color.White),
        contentAlignment = Alignment.TopStart

    ) {
        Privacy {
        }
    }
}
