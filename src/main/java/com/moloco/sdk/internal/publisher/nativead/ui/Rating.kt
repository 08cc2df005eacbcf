/*
 * Stacks three rating variants in a top, start-aligned column, each followed by a small spacer,
 * passing the stars and outOf values exactly as written.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal val ratingLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RatingSmall(stars = 3, outOf = 5) { }

        SpacerS()

        RatingMedium(stars = 6, outOf = 4, onClick = null)

        SpacerS()

        Rating(stars = -1, outOf = 6) { }

        SpacerS()
    }
}
