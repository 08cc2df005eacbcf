/*
 * Callback that takes a numeric value and uses it as the start color for
 * BannerPresenter.applyColorBackground, together with the captured view, flag, end color,
 * completion params and config.
 */
package ads.banner

import android.view.View
import app.view.tree.TransitionParams

class ApplyIntAction(
    private val host: BannerPresenter,
    private val view: View,
    private val animated: Boolean,
    private val endColor: Int?,
    private val onComplete: TransitionParams?,
    private val config: AnimationConfig?
) : (Any?) -> Unit {
    /**
     * value must be a non-null Number; anything else makes the cast throw before any color is
     * applied.
     */
    override fun invoke(value: Any?) {
        host.applyColorBackground(
            view,
            animated,
            (value as Number).toInt(),
            endColor,
            onComplete,
            config
        )
    }
}
