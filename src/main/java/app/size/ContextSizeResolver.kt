/*
 * Reports a square size taken from a Context's display metrics, and treats two resolvers as equal
 * when they hold the same Context.
 */
package app.size

import android.content.Context
import kotlin.math.max

class ContextSizeResolver(val context: Context) : SizeResolver {
    override suspend fun size(): InvokeResult {
        val resources = context.resources
        val dm = resources.displayMetrics
        // The larger screen side is used for both dimensions, so a 1080 by 2400 pixel display
        // gives 2400 for each.
        return MaxDimension(max(dm.widthPixels, dm.heightPixels)).let { InvokeResult(it, it) }
    }

    override fun equals(other: Any?): Boolean {
        return other is ContextSizeResolver && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
