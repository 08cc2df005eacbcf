package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ctaButtonLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both buttons use the same label, so only the size variant differs. The second button's
        // click lambda is empty.
        CTASmall(
            text = "Download Now"
        ) {
            TODO()
        }

        // Keeps the two buttons 10dp apart.
        Spacer(modifier = Modifier.size(10.dp))

        CTAMedium(
            text = "Download Now"
        ) {
        }
    }
}
