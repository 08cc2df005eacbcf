/*
 * Supplies, by kind, a new holder store, a text dump of current file holds, a new IO coroutine
 * scope, or the manager itself.
 */
package app.mediacache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal class CacheLambda(private val manager: FileCacheManager, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> CacheHolderStore(manager.dispatchers, manager.logger)
            1 -> buildString {
                append("Holder stat:")
                // The holders lock is held while iterating so the map cannot change mid-dump, and
                // each file path is followed by its holders.
                synchronized(manager.holdersLock) {
                    if (manager.holders.isEmpty()) {
                        append("\n No active holds")
                    } else {
                        for ((filePath, holders) in manager.holders) {
                            append("\nFile: $filePath")
                            append("\nHolders: [${holders.joinToString(", ")}]")
                        }
                    }
                }
            }
            // SupervisorJob keeps one failed child coroutine from cancelling the rest of the
            // scope.
            2 -> CoroutineScope(SupervisorJob() + manager.dispatchers.io())
            else -> manager
        }
    }
}
