/*
 * Animates a view from its current bounds to the bounds that a freshly configured placeholder
 * takes in the same parent, changing width, height and translation together. onUpdate configures a
 * throwaway View, which is added to the parent, changed and measured. The size animator and the
 * translation animator then go to ComponentHolder.startAnimation. The end action is a
 * SetTranslationAction that puts back the starting translation and runs onComplete. Every early
 * exit and every caught failure still calls onComplete, and errors thrown by onComplete itself are
 * dropped.
 */
package ads.banner

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.AnimationSpec
import animators.ViewAnimation
import app.media.ComponentHolder
import kotlinx.coroutines.CoroutineScope
import views.addTo
import views.applyChangeToView
import views.bounds
import views.onPostTransform
import app.widget.ProportionalLayout

internal suspend fun CoroutineScope.animateTranslationCoroutine(
    view: View,
    stateHolder: ComponentHolder,
    updateTrigger: AnimationSpec,
    activeTransitions: ArrayList<ViewAnimation>,
    onComplete: () -> Unit,
    onUpdate: (View) -> Unit,
) {
    try {
        // Only a ProportionalLayout parent is handled; any other parent, or no parent, completes
        // at once without animating.
        val parent = view.parent as? ProportionalLayout
        if (parent == null) {
            try {
                onComplete()
            } catch (ignored: Throwable) {
            }
            return
        }
        // The placeholder receives the target configuration, so the end bounds can be measured
        // without touching the real view.
        val dummy = View(view.context)
        onUpdate(dummy)
        // If the placeholder cannot join the parent there are no end bounds to measure, so the
        // transition just completes.
        if (!dummy.addTo(parent)) {
            try {
                onComplete()
            } catch (ignored: Throwable) {
            }
            return
        }
        // The change is applied and the bounds are read before onPostTransform runs on the
        // placeholder.
        applyChangeToView(dummy)
        val endRect = dummy.bounds()
        onPostTransform(dummy)
        val startRect = view.bounds()
        val startX = view.translationX
        val startY = view.translationY
        val widthHolder = PropertyValuesHolder.ofInt("width", startRect.width(), endRect.width())
        val heightHolder = PropertyValuesHolder.ofInt("height", startRect.height(), endRect.height())
        val sizeAnimator = ValueAnimator.ofPropertyValuesHolder(widthHolder, heightHolder).apply {
            addUpdateListener(ViewSizeListener(view))
        }
        // The end translation is the bounds offset plus the current translation; for example,
        // start left 10, end left 40 and translationX 5 give an end translationX of 35.
        val translateAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(
                View.TRANSLATION_X,
                startX,
                endRect.left - startRect.left + startX
            ),
            PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y,
                startY,
                endRect.top - startRect.top + startY
            )
        )
        ComponentHolder.startAnimation(
            stateHolder,
            view,
            updateTrigger,
            activeTransitions,
            listOf(sizeAnimator, translateAnimator),
            SetTranslationAction(
                scope = this,
                translationX = startX,
                translationY = startY,
                endAction = onComplete
            )
        )
    } catch (e: Throwable) {
        // onComplete still runs when anything above throws, so the completion step happens on
        // every path.
        try {
            onComplete()
        } catch (ignored: Throwable) {
        }
    }
}
