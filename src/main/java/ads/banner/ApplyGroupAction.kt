/*
 * Defers a gradient update. When invoked with no argument, it passes the captured view, animation
 * flag, start holder, end color, completion params and config unchanged to
 * BannerPresenter.applyGradient.
 */
package ads.banner

import android.view.View
import app.media.ComponentHolder
import app.view.tree.TransitionParams

class ApplyGroupAction(
    private val host: BannerPresenter,
    private val view: View,
    private val animated: Boolean,
    private val startHolder: ComponentHolder,
    private val endColor: Int?,
    private val onComplete: TransitionParams?,
    private val config: AnimationConfig?,
) : () -> Unit {
    override fun invoke() {
        host.applyGradient(
            view,
            animated,
            startHolder,
            endColor,
            onComplete,
            config
        )
    }
}
