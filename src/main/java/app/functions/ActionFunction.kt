package app.functions

import core.Unit

import graphics.LayerScope

import kotlin.jvm.internal.Lambda

import lambdas.UnaryFunction

/**
 * Only checks the type of its argument and returns the unit value.
 */
class ActionFunction(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), UnaryFunction {

    override fun invoke(value: Any?): Any? {
        // Kind 0 requires a LayerScope and any other kind requires a PlacementContext. An argument
        // of the wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                value as LayerScope
                return Unit.INSTANCE
            }
            else -> {
                value as PlacementContext
                return Unit.INSTANCE
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_LAYER_ACTION = ActionFunction(1, 0)

        @JvmField
        val EMPTY_PLACEMENT_ACTION = ActionFunction(1, 1)
    }
}
