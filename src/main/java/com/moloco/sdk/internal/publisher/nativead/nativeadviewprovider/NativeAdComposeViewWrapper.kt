/*
 * Builds a ComposeView for an activity that shows a caller-supplied composable inside
 * MaterialTheme. Both the video container and the medium image provider build their Compose
 * content through this function.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

internal fun NativeAdComposeViewWrapper(
    activity: Activity,
    content: @Composable (modifier: Modifier) -> Unit,
): ComposeView {
    return androidx.compose.ui.platform.ComposeView(activity).apply {
        setContent {
            MaterialTheme {
                // Content fills the view only if it applies the fillMaxSize modifier passed in
                // here.
                content(
                    Modifier.fillMaxSize(),
                )
            }
        }
    }
}
