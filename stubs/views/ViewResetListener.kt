// Stand-in for an ad SDK's animator listener under an invented name: once the animations have run,
// the view is put back to no translation, full scale and full opacity.
package views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewResetListener(private val view: View) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    view.translationX = 0f
    view.translationY = 0f
    view.scaleX = 1f
    view.scaleY = 1f
    view.alpha = 1f
  }
}
