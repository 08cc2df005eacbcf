package ads.banner

import android.animation.ValueAnimator
import android.view.View

/**
 * Gives the view the animated "width" and "height" as its layout size at each step.
 */
class ViewSizeListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = view.layoutParams ?: return
        params.width = animation.getAnimatedValue("width") as Int
        params.height = animation.getAnimatedValue("height") as Int
        view.layoutParams = params
    }
}
