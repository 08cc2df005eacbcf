/*
 * Deletes cached media files whose score falls below the threshold of an eviction policy chosen
 * from current disk usage. Each unheld file with stored info is scored by age, size and content
 * type, and a low sum removes its store record and the file. Once the pass ends, the removed count
 * is logged and the store's entries are cleared.
 */
package app.mediacache

import ad.internal.DebugMessageSupplier
import app.dispatch.FileFilterDispatch
import kotlin.jvm.internal.Ref

internal class CacheCleanupCoroutine(private val config: CacheConfig, private val manager: FileCacheManager) {
    suspend fun invoke() {
        val policies = config.settings.policies
        // An empty policy list ends the run after one debug log, and nothing is listed or cleared.
        if (policies.isEmpty()) {
            manager.logger.d(
                "MediaFileCacheManager",
                CleanupReasonMessage.SKIPPED_EMPTY_POLICY
            )
        } else {
            val usage = manager.deviceInfo.diskMonitor.current()
            // With a known disk usage only the policy whose range contains it applies;
            // without one the policy with the highest lower bound is used.
            val policy = if (usage != null) {
                // Ranges are half-open, so low 0.5 and high 0.8 match a level of 0.5 but not 0.8;
                // with overlapping ranges the first in the list wins.
                policies.find { it.low <= usage.level && usage.level < it.high }
            } else {
                policies.maxByOrNull { it.low }
            }
            if (policy == null) {
                manager.logger.d(
                    "MediaFileCacheManager",
                    DebugMessageSupplier(usage, 24)
                )
                return
            }
            val cachedFiles = manager.cacheDir.listFiles(FileFilterDispatch(manager))
            // IntRef lets the forEach lambda increment the count and lets the log message read it
            // later.
            val removedCount = Ref.IntRef()
            cachedFiles?.forEach { file ->
                // Files that are currently held are never evicted
                val isInUse = synchronized(manager.holdersLock) {
                    manager.holders[file.path] != null
                }
                if (!isInUse) {
                    // A file with no stored info is skipped and kept.
                    val fileInfo: MediaFileInfo = manager.store.readInfo(file)
                        ?: return@forEach
                    val currentTime = System.currentTimeMillis()
                    val recencyScore = policy.ageCurve.evaluate(currentTime - fileInfo.lastModified.time)
                    // A zero scale gives no size score instead of dividing by zero; size 50 with
                    // scale 100 and weight 2 gives 0.5 × 2 = 1.0, and larger sizes cap at the
                    // weight.
                    val sizeScore = if (policy.weights.scale == 0L) {
                        0.0
                    } else {
                        (fileInfo.size.toDouble() / policy.weights.scale.toDouble()).coerceIn(0.0, 1.0) * policy.weights.weight
                    }
                    // The content type's top-level part picks the scorer; with no slash the
                    // default one is used.
                    val slashIndex = fileInfo.contentType.indexOf('/')
                    val mimeCategory = if (slashIndex == -1) null else fileInfo.contentType.substring(0, slashIndex)
                    // Only an exact "video" prefix picks videoScorer, so video/mp4 does and
                    // image/png does not.
                    val contentScore = if (mimeCategory == "video") {
                        policy.videoScorer.score(fileInfo.contentType)
                    } else {
                        policy.defaultScorer.score(fileInfo.contentType)
                    }
                    if (recencyScore + sizeScore + contentScore < policy.threshold) {
                        removedCount.element += 1
                        manager.store.delete(file)
                        file.deleteRecursively()
                        manager.logger.d(
                            "MediaFileCacheManager",
                            CacheLogMessage(file, 0)
                        )
                    }
                }
            }
            manager.logger.d(
                "MediaFileCacheManager",
                CleanupLogMessage(removedCount, 0)
            )
            val store = manager.store
            // The clear runs under the store's lock, so it cannot interleave with other code
            // synchronized on that lock.
            synchronized(store.lock) {
                store.entries.clear()
            }
        }
    }
}
