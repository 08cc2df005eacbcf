/*
 * Modifier element that holds a unary action and a packed pair of ints in cachedBounds. Equality
 * and hashing use only the action, so instances with different cachedBounds still compare equal.
 */
package app.functions

import androidx.compose.ui.platform.r_2

import common.InspectableElement

import lambdas.UnaryFunction

import shared.SharedFunctions

import ui.ModifierElement

class CachedCallbackModifier(
    @JvmField val action: UnaryFunction
) : InspectableElement(r_2.l), ModifierElement {

    // Both halves start at Int.MIN_VALUE
    @JvmField
    var cachedBounds: Long = SharedFunctions.packInts(Int.MIN_VALUE, Int.MIN_VALUE)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CachedCallbackModifier) return false
        return action == other.action
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }
}
