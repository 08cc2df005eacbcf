/*
 * Runs a batch of view transitions on a container. It may first apply a pending view change, then
 * prepares the container. Every transition captures its start state and applies its target state
 * before any animator is built. The collected animators go to ComponentHolder.startAnimation with
 * a kind-0 MultiActionLambda that ends the transitions and calls onComplete. A failure calls
 * onComplete directly instead.
 */
package ads.banner

import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.AnimationSpec
import animators.ViewAnimation
import app.media.ComponentHolder
import kotlinx.coroutines.CoroutineScope
import views.applyChangeToView
import views.onPreTransform

internal suspend fun CoroutineScope.runTransitionCoroutine(
    shouldAnimate: Boolean,
    activeTransitions: ArrayList<ViewAnimation>,
    container: View,
    stateHolder: ComponentHolder,
    updateTrigger: AnimationSpec,
    isHidingPhase: Boolean,
    onComplete: (() -> Unit)?
) {
    try {
        val animators = mutableListOf<Animator>()
        // The change is applied only when animating and at least one transition reports that it
        // needs it.
        if (
            shouldAnimate && activeTransitions.isNotEmpty() && activeTransitions.any { it.needsViewChange() }
        ) {
            applyChangeToView(container)
        }

        onPreTransform(container)

        // All start and target states are set in this loop, before the next loop creates any
        // animator.
        for (transition in activeTransitions) {
            transition.captureStartState(container)
            transition.applyTargetState(container, isHidingPhase)
        }

        for (transition in activeTransitions) {
            // Transitions that return no animator are simply left out of the batch.
            transition.createAnimator(container, isHidingPhase)?.let { animators += it }
        }

        ComponentHolder.startAnimation(
            stateHolder,
            container,
            updateTrigger,
            activeTransitions,
            animators,
            MultiActionLambda(this, activeTransitions, isHidingPhase, onComplete, 0)
        )
    } catch (e: Throwable) {
        try {
            onComplete?.invoke()
        } catch (ignored: Throwable) {
        }
    }
}
