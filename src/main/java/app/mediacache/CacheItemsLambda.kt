/*
 * Builds a lazily evaluated value from a list, chosen by kind: a best-file listing, an
 * installed-scripts count, or the list itself.
 */
package app.mediacache

internal class CacheItemsLambda(private val items: List<Any?>, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> buildString {
                append("Start picking best file from:\n")
                // Each item's toString becomes one line under the header.
                append(items.joinToString("\n"))
            }
            1 -> {
                ("installed ${items.size} document-start scripts")
            }
            2 -> items
            else -> items
        }
    }
}
