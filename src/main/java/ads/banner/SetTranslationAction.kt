/*
 * End action for animateTranslationCoroutine that sets a view's translation back to the captured
 * values and then runs endAction. A null view skips the reset, but endAction still runs and its
 * errors are dropped.
 */
package ads.banner

import android.view.View
import kotlinx.coroutines.CoroutineScope

class SetTranslationAction(
    private val scope: CoroutineScope,
    private val translationX: Float,
    private val translationY: Float,
    private val endAction: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as View?)?.apply {
            this.translationX = this@SetTranslationAction.translationX
            this.translationY = this@SetTranslationAction.translationY
        }
        try {
            endAction.invoke()
        } catch (e: Throwable) {
        }
    }
}
