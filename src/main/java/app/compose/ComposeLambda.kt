/*
 * Stores a composable content lambda with four captured values and replays it later as a (host,
 * changed) function, routing by kind. Kinds 0 and 1 call the content directly with the saved
 * values, and kind 1 also passes a nullable Boolean flag first. The third constructor takes kind
 * from its caller. Kind 2 goes to transitionContent, and any kind other than 0, 1 or 2 goes to
 * crossfadeContent.
 */
package app.compose

import animation.AnimSpec
import animation.StateTransition
import composition.ComposeHost
import io.bidmachine.transitionContent
import modifier.UiModifier
import transitions.ContentSlot
import transitions.TransitionBlock
import ui.crossfadeContent

class ComposeLambda : (ComposeHost, Int) -> Unit {
    val kind: Int
    val content: ContentLambda
    val fourth: Any?
    val first: Any?
    val second: Any?
    val third: Any?
    val changedFlags: Int

    constructor(content: ContentLambda, flag: Boolean?, first: Any?, second: Any?, third: Any?, changedFlags: Int) {
        kind = 1
        this.content = content
        fourth = flag
        this.first = first
        this.second = second
        this.third = third
        this.changedFlags = changedFlags
    }

    constructor(content: ContentLambda, first: Any?, second: Any?, third: Any?, fourth: Any?, changedFlags: Int) {
        kind = 0
        this.content = content
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changedFlags = changedFlags
    }

    /**
     * Which branch this instance reaches depends only on the kind passed here; passing 0 or 1
     * would send the transition and modifier into the direct content calls instead.
     */
    constructor(transition: StateTransition, modifier: UiModifier, third: Any?, fourth: Any?, content: ContentLambda, changedFlags: Int, kind: Int) {
        this.kind = kind
        first = transition
        second = modifier
        this.third = third
        this.fourth = fourth
        this.content = content
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: ComposeHost, changed: Int) {
        // The incoming changed argument is not used; the captured flags are forwarded with bit 0
        // set, so 0x6 becomes 0x7.
        val invalidates = changedFlags or 1

        when (kind) {
            0 -> {
                content.invoke4(first, second, third, fourth, composer, invalidates)
            }
            1 -> {
                content.invokeWithFlag(fourth as Boolean?, first, second, third, composer, invalidates)
            }
            2 -> {
                transitionContent(
                    first as StateTransition,
                    second as UiModifier,
                    third as TransitionBlock,
                    fourth as ContentSlot,
                    content,
                    composer,
                    invalidates
                )
            }
            else -> {
                // Captured values are cast here rather than at construction, so a wrong type shows
                // up only when this branch runs.
                @Suppress("UNCHECKED_CAST")
                crossfadeContent(
                    first as StateTransition,
                    second as UiModifier,
                    third as AnimSpec,
                    fourth as (Any?) -> Any?,
                    content,
                    composer,
                    invalidates
                )
            }
        }
    }
}
