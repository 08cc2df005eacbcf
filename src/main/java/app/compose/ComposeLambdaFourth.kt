/*
 * Holds a ComposableLambda with eight captured arguments and reruns it as a (Composer, Int)
 * function, ignoring the incoming changed value and passing the saved flags with bit 0 set.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class ComposeLambdaFourth( val content: ComposableLambda,  val first: Any?,  val second: Any?,  val third: Int?,  val fourth: Any?,  val fifth: Any?,  val sixth: (() -> Any?)?,  val seventh: Any?,  val eighth: Any?,  val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val changes = changedFlags or 1
        this.content.invoke(first, second, third, fourth, fifth, sixth, seventh, eighth, composer, changes)
    }
}
