/*
 * Holds a ComposableLambda with seven captured arguments and replays it on request, ignoring the
 * incoming changed value and forwarding the saved flags with bit 0 set.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class ComposeLambdaThird( val content: ComposableLambda,  val first: Any?,  val second: Any?,  val third: Any?,  val fourth: Any?,  val fifth: Any?,  val sixth: Any?,  val seventh: Any?,  val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val states = changedFlags.or(1)
        this.content.invoke(first, second, third, fourth, fifth, sixth, seventh, composer, states)
    }
}
