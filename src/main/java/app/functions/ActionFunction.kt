package app.functions

import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope
import androidx.compose.ui.layout.Placeable

import kotlin.jvm.internal.Lambda

/**
 * Only checks the type of its argument and returns the unit value.
 */
class ActionFunction(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Kind 0 requires a LayerScope and any other kind requires a PlacementScope. An argument
        // of the wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                value as LayerScope
                return Unit
            }
            else -> {
                value as Placeable.PlacementScope
                return Unit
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
