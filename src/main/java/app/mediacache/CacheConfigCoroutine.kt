/*
 * Runs the manager's cleanup with the given config, and every kind value takes that same path.
 */
package app.mediacache

internal class CacheConfigCoroutine(private val kind: Int, private val manager: FileCacheManager, private val config: CacheConfig) {
    suspend fun invoke() {
        when (this.kind) {
            0 -> manager.cleanup(config)
            else -> manager.cleanup(config)
        }
    }
}
