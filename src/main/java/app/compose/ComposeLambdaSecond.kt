package app.compose

import composition.ComposeHost

class ComposeLambdaSecond(val content: ContentLambda, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val sixth: Any?, val changedFlags: Int) : (ComposeHost, Int) -> Unit {
    override fun invoke(composer: ComposeHost, changed: Int) {
        // The low bit is forced on, so changedFlags 6 is forwarded as 7; changed is ignored.
        val invalidates = changedFlags or 1
        this.content.invoke6(first, second, third, fourth, fifth, sixth, composer, invalidates)
    }
}
