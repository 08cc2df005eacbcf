/*
 * Reruns a ComposableLambda with six captured arguments; the incoming changed value is ignored and
 * the saved flags go down with bit 0 set.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class ComposeLambdaSecond(val content: ComposableLambda, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val sixth: Any?, val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val invalidates = changedFlags or 1
        this.content.invoke(first, second, third, fourth, fifth, sixth, composer, invalidates)
    }
}
