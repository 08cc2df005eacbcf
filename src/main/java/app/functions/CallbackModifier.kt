/*
 * Focus element that passes each applyFocusProperties argument straight to its action. Two
 * instances are equal, and hash alike, whenever their actions are equal.
 */
package app.functions

import androidx.compose.ui.platform.r_2

import common.InspectableElement

import lambdas.UnaryFunction

class CallbackModifier(
    @JvmField val action: UnaryFunction
) : InspectableElement(r_2.l), FocusProperties {

    override fun applyFocusProperties(focusProperties: NodePosition) {
        action.invoke(focusProperties)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackModifier) return false
        return action == other.action
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }
}
