/*
 * A single Function1 whose generic slots first, second and action mean different things for each
 * kind. In kind 0 the argument is a View, second holds the running transitions and action is the
 * completion callback. In kind 1, first is a Role and second a click label. Other kinds take a
 * ContextHolder and launch a LaunchBlock in the scope held in first. In every kind, animate gates
 * a step that runs only when it is false.
 */
package ads.banner

import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import content.ContentHolder
import effect.EmptyResult
import effect.LaunchBlock
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.ContextHolder
import state.StateHolder
import animators.ViewAnimation
import common.ViewPoster
import views.ViewUpdate

// One body for three callbacks, chosen by kind:
// 0 finishes a view transition, 1 fills click semantics, 2 runs a disposable effect.
class MultiActionLambda private constructor(
    private val kind: Int,
    private val animate: Boolean,
    private val action: Any?,
    private val first: Any?,
    private val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * The arguments arrive in a different order from the primary constructor;
     * runTransitionCoroutine builds its kind-0 end action through this constructor.
     */
    constructor(
        first: Any?,
        second: Serializable?,
        animate: Boolean,
        action: (() -> Unit)?,
        kind: Int
    ) : this(kind, animate, action, first, second)
    /**
     * This constructor always creates kind 2, keeping the scope in first, the state in second and
     * the source in action.
     */
    constructor(
        animate: Boolean,
        scope: CoroutineScope,
        state: StateHolder,
        source: ContentHolder
    ) : this(kind = 2, animate = animate, action = source, first = scope, second = state)
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            (value as View?)?.let { view ->
                @Suppress("UNCHECKED_CAST")
                val transitions = second as ArrayList<ViewAnimation>
                // Each transition is told the view has ended before the completion callback runs.
                transitions.forEach { it.onTransitionEnd(view) }
                // The ViewUpdate is posted only when animate is false; runTransitionCoroutine
                // passes isHidingPhase in that slot.
                if (!animate) ViewPoster.post(ViewUpdate(view, 1))
            }
            @Suppress("UNCHECKED_CAST")
            val onComplete = action as (() -> Unit)?
            if (onComplete != null) {
                // Errors from the completion callback are dropped, so kind 0 always returns Unit.
                try {
                    onComplete()
                } catch (e: Throwable) {
                }
            }
            Unit
        }
        1 -> {
            val receiver = value as SemanticsPropertyReceiver
            (first as Role?)?.let { receiver.role = it }
            @Suppress("UNCHECKED_CAST")
            val onClickAction = action as (() -> Unit)?
            receiver.onClick(label = second as String?) {
                onClickAction!!.invoke()
                true
            }
            // The node is marked disabled only when animate is false, and the click action stays
            // registered either way.
            if (!animate) receiver.disabled()
            Unit
        }
        else -> {
            value as ContextHolder
            // The launch happens only when animate is false, but EmptyResult is returned in both
            // cases.
            if (!animate) (first as CoroutineScope).launch(block = LaunchBlock(action as ContentHolder, second as StateHolder))
            EmptyResult()
        }
    }
}
