package viewanim

import android.view.View
import androidx.recyclerview.widget.AnimationSpec
import animators.ViewAnimation
import app.media.ComponentHolder
import ads.banner.runTransitionCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The banner animator's transition of a view: runs the plan's animations on it in the animator's
 * scope, then onEnd.
 */
class AnimateTask(
    private val immediate: Boolean,
    private val animations: ArrayList<*>,
    private val view: View,
    private val holder: ComponentHolder,
    private val spec: AnimationSpec,
    private val isExit: Boolean,
    private val onEnd: (() -> Unit)?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        scope.runTransitionCoroutine(immediate, animations as ArrayList<ViewAnimation>, view, holder, spec, isExit, onEnd)
    }
}
