// Stand-in for an ad SDK's animator listener under an invented name: when a view's animator set
// ends, it leaves the map of running sets.
package transitions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View

class AnimatorCleanupListener(private val view: View, private val running: MutableMap<View, AnimatorSet>) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    running.remove(view, animation)
  }
}
