// Stand-in for an ad SDK's view transition under invented names (also transition.TransitionHandler):
// what the banner animator calls on each transition of a plan.
package animators

import android.animation.Animator
import android.view.View

interface ViewAnimation {
  /**
   * Whether the view is put back once the animations have run.
   */
  fun restoresView(): Boolean

  fun needsViewChange(): Boolean

  fun captureStartState(view: View)

  fun applyTargetState(view: View, isHiding: Boolean)

  fun createAnimator(view: View, isHiding: Boolean): Animator?

  fun onTransitionEnd(view: View)
}
