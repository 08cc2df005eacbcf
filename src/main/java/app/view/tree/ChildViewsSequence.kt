/*
 * Yields the given view, then, for a ViewGroup, every view ViewTreeIterator yields over a kind-0
 * child iterator.
 */
package app.view.tree

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.yieldChildViews(subj: View): Unit {
    yield(subj)

    when (subj) {
        is ViewGroup -> yieldAll(
            ViewTreeIterator(MultiTypeIterator<View>(subj, 0))
        )
    }
}
