/*
 * Wraps a composable content lambda with captured arguments so it can be stored and later run as a
 * (host, changed) function. Kind 0 replays the content with its saved arguments. Kind 1 works out
 * an alpha that animates between 0 and 1 as a state transition moves toward or away from a
 * captured target state. It remembers a layer block built from that alpha and emits a box layout
 * node that applies it. It then composes the content for that target inside the box.
 */
package app.compose

import ad.process.closeGroups
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import animation.AnimSpec
import animation.AnimatedValue
import animation.StateTransition
import animation.floatConverter
import animation.transitionAnimation
import composition.ComposeHost
import composition.ComposeHostImpl
import composition.EmptySlot
import composition.NodeUpdater
import composition.setNodeValue
import conversion.ValueConverter
import graphics.withLayer
import layout.boxMeasurePolicy
import measure.LayoutPolicy
import modifier.Alignments
import modifier.EmptyModifier
import modifier.UiModifier
import node.NodeFactory
import node.NodeSetters
import transitions.AlphaBlock
import transitions.SpecProvider
import ui.modifierMaterializer
import units.Direction
import units.ScreenDensity

class AnimatedFloatContent : (ComposeHost, Int) -> Unit {
    /**
     * Set by the constructor: 0 for the replay form, 1 for the fade form; invoke treats any
     * nonzero value as the fade form.
     */
    val kind: Int
    val content: ContentLambda
    /**
     * Meaning depends on kind: in the replay form first, second and third are the content's
     * arguments in order; in the fade form first is the target state, second the StateTransition
     * and third the AnimSpec.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val changedFlags: Int

    constructor(content: ContentLambda, first: Any?, second: Any?, third: Any?, changedFlags: Int) {
        kind = 0
        this.content = content
        this.first = first
        this.second = second
        this.third = third
        this.changedFlags = changedFlags
    }

    constructor(transition: StateTransition, changedFlags: Int, spec: AnimSpec, targetState: Any?, content: ContentLambda) {
        kind = 1
        second = transition
        this.changedFlags = changedFlags
        third = spec
        first = targetState
        this.content = content
    }

    override fun invoke(composer: ComposeHost, changed: Int) {
        when (kind) {
            // Recomposes the content with the captured arguments.
            0 -> {
                // Bit 0 is forced on in the flags passed down, so saved flags 0x10 become 0x11.
                content.invoke3(first, second, third, composer, changedFlags or 1)
            }
            // Fades the content for [first] in or out as the transition moves.
            else -> {
                // Skipping happens only when the masked changed bits equal exactly 2 and the host
                // reports it may skip; for example changed 2 gives 2 and 0xb = 2, while changed 3
                // gives 3 and the body runs.
                if ((changed and 0xb) == 2 && (composer as ComposeHostImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val transition = second as StateTransition
                    val specProvider = SpecProvider(third as AnimSpec, 1)
                    val host = composer as ComposeHostImpl
                    host.startReplaceableGroup(-1338768149)
                    val converter: ValueConverter = floatConverter
                    host.startReplaceableGroup(-142660079)
                    val current = transition.currentState()
                    host.startReplaceableGroup(-438678252)
                    val target = first
                    // The start alpha is opaque only when the transition currently sits in the
                    // captured state, otherwise transparent; the target alpha below applies the
                    // same test to the state being moved to. Example: with current A and target B,
                    // a captured B gives 0 to 1, a fade in, and a captured A gives 1 to 0, a fade
                    // out.
                    val initialAlpha = if (current == target) 1.0f else 0.0f
                    host.endGroup(false)
                    val targetValue = transition.targetStateHolder.value
                    host.startReplaceableGroup(-438678252)
                    val targetAlpha = if (targetValue == target) 1.0f else 0.0f
                    host.endGroup(false)
                    val alpha: AnimatedValue = transitionAnimation(
                        transition,
                        initialAlpha,
                        targetAlpha,
                        specProvider.invoke(transition.segment(), composer, 0) as AnimSpec,
                        converter,
                        "FloatAnimation",
                        composer
                    )
                    host.endGroup(false)
                    host.endGroup(false)
                    host.startReplaceableGroup(1157296644)
                    val alphaChanged = host.changed(alpha)
                    var block = host.rememberedValue()
                    // The layer block is rebuilt only when the host reports the animated value
                    // changed, or on first composition while the slot still holds EmptySlot;
                    // otherwise the remembered block is reused.
                    if (alphaChanged || block === EmptySlot) {
                        block = AlphaBlock(alpha, 0)
                        host.updateRememberedValue(block)
                    }
                    host.endGroup(false)
                    @Suppress("UNCHECKED_CAST")
                    val modifier: UiModifier = withLayer(EmptyModifier, block as (Any?) -> Unit)
                    host.startReplaceableGroup(-1990474327)
                    val policy: LayoutPolicy = boxMeasurePolicy(Alignments.topStart, false, composer)
                    host.startReplaceableGroup(1376089335)
                    val density = host.consume(LocalDensity) as ScreenDensity
                    val direction = host.consume(LocalLayoutDirection) as Direction
                    val factory: NodeFactory = NodeSetters.constructor
                    val materialized = modifierMaterializer(modifier)
                    // While inserting, a new node is created from the factory; on recomposition
                    // the existing node is reused. Policy, density and direction are written with
                    // reusing switched off, and the earlier reusing state is restored afterwards.
                    host.startNode()
                    if (host.inserting) {
                        host.createNode(factory)
                    } else {
                        host.useNode()
                    }
                    host.reusing = false
                    setNodeValue(policy, composer, NodeSetters.setPolicy)
                    setNodeValue(density, composer, NodeSetters.setDensity)
                    setNodeValue(direction, composer, NodeSetters.setDirection)
                    host.restoreReusing()
                    materialized.invoke(NodeUpdater(composer), composer, 0)
                    host.startReplaceableGroup(2058660585)
                    host.startReplaceableGroup(-1253629305)
                    host.startReplaceableGroup(-222715758)
                    // The content receives the captured target state; its flags are the saved
                    // flags shifted right by 9 and masked with 0x70, so 0x2000 becomes 0x10.
                    content.invoke(target, composer, changedFlags shr 9 and 0x70)
                    // Several groups and the node are still open at this point. closeGroups and
                    // the two endGroup calls after it must balance them, so any change to the
                    // start calls above needs a matching change here.
                    closeGroups(host, false, false, false, true)
                    host.endGroup(false)
                    host.endGroup(false)
                }
            }
        }
    }
}
