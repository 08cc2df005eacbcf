/*
 * Captures a content lambda, nine arguments and its composition flags, then replays invoke9 on
 * request; the incoming changed value is ignored and the saved flags are forwarded with bit 0 set.
 */
package app.compose

import composition.ComposeHost
import core.Wrapper

class ComposeLambdaFifth(val content: ContentLambda,  val first: Any?,  val second: Boolean?,  val third: Boolean?,  val fourth: Any?,  val fifth: Any?,  val sixth: Boolean?,  val seventh: Any?,  val eighth: Wrapper?,  val ninth: Any?,  val changedFlags: Int) : (ComposeHost, Int) -> Unit {
    override fun invoke(composer: ComposeHost, changed: Int) {
        val rac = changedFlags or 1
        this.content.invoke9(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, composer, rac)
    }
}
