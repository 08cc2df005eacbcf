/*
 * No-argument callback that calls BannerPresenter.applyColorBackground with a start color fixed at
 * construction. ApplyIntAction, by contrast, takes the start color when invoked.
 */
package ads.banner

import android.view.View
import app.view.tree.TransitionParams

class StartIndexedAction(
    private val host: BannerPresenter,
    private val view: View,
    private val animated: Boolean,
    private val startColor: Int,
    private val endColor: Int?,
    private val onComplete: TransitionParams?,
    private val config: AnimationConfig?
) : () -> Unit {
    override fun invoke() {
        host.applyColorBackground(
            view,
            animated,
            startColor,
            endColor,
            onComplete,
            config
        )
    }
}
