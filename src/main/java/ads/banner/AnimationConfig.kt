/*
 * Animation timing: a duration in milliseconds, 200 by default, and a decelerating interpolator.
 */
package ads.banner

import android.animation.TimeInterpolator
import android.view.animation.DecelerateInterpolator

data class AnimationConfig(
    val durationMs: Long = 200L,
    val interpolator: TimeInterpolator = DecelerateInterpolator()
)
