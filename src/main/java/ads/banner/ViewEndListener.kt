/*
 * Animator listener that calls endAction with the view only when the animation ends without being
 * cancelled. The view is held weakly, so endAction may receive null.
 */
package ads.banner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import java.lang.ref.WeakReference

class ViewEndListener(
    private val endAction: (View?) -> Any?,
    view: View
) : AnimatorListenerAdapter() {
    /**
     * Once set, this flag is never cleared, so after a cancel the listener never fires again.
     */
    private var cancelled = false
    private val viewRef = WeakReference(view)

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) {
            endAction(viewRef.get())
        }
    }
}
