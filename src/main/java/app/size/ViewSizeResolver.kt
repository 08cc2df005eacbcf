/*
 * Resolves a View's size. It returns at once when currentSize has one; otherwise it suspends with
 * a pre-draw listener registered on the view tree until the continuation resumes or is cancelled.
 */
package app.size

import android.view.View
import io.currentSize
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewSizeResolver(val view: View) : SizeResolver {
    override suspend fun size(): InvokeResult = currentSize(this)
        ?: suspendCancellableCoroutine { continuation ->
            val observer = view.viewTreeObserver
            val preDrawListener = PreDrawListener(this, observer, continuation)
            observer.addOnPreDrawListener(preDrawListener)

            // On cancellation, the listener is removed from the observer it was added to if that
            // observer is still alive; a dead observer cannot be used, so the view's current
            // observer is used instead.
            continuation.invokeOnCancellation {
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(preDrawListener)
                } else {
                    view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        return other is ViewSizeResolver && view == other.view
    }

    override fun hashCode(): Int {
        // Only the view takes part in equality; the constant term, 1231 for true, keeps the hashes
        // of equal resolvers equal.
        return 31 * view.hashCode() + true.hashCode()
    }
}
