/*
 * Callback that receives a list of colors and calls BannerPresenter.applyGradient. It passes the
 * result of startHolder.copy with that list as colorList, plus the other captured arguments.
 */
package ads.banner

import android.view.View
import app.media.ComponentHolder
import app.view.tree.TransitionParams

class ApplyListAction(
    private val host: BannerPresenter,
    private val view: View,
    private val animated: Boolean,
    private val startHolder: ComponentHolder,
    private val endColor: Int?,
    private val onComplete: TransitionParams?,
    private val attrConfig: AnimationConfig?
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        host.applyGradient(
            view,
            animated,
            startHolder.copy(colorList = value as List<Int>),
            endColor,
            onComplete,
            attrConfig
        )
    }
}
