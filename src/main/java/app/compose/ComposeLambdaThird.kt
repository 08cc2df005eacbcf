package app.compose

import composition.ComposeHost

class ComposeLambdaThird( val content: ContentLambda,  val first: Any?,  val second: Any?,  val third: Any?,  val fourth: Any?,  val fifth: Any?,  val sixth: Any?,  val seventh: Any?,  val changedFlags: Int) : (ComposeHost, Int) -> Unit {
    override fun invoke(composer: ComposeHost, changed: Int) {
        // The incoming changed value is unused; only the captured flags, with bit 0 set, reach
        // invoke7.
        val states = changedFlags.or(1)
        this.content.invoke7(first, second, third, fourth, fifth, sixth, seventh, composer, states)
    }
}
