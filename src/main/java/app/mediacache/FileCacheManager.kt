package app.mediacache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL
import java.util.Date

/**
 * The cache of an ad's media files in cacheDir: each data file (no extension) has its info beside
 * it in the store. Files that a holder uses are kept; the rest are evicted by the cleanup that
 * starts with the cache, one cleanup at a time.
 */
class FileCacheManager(
    val cacheDir: File,
    val deviceInfo: DeviceInfo,
    val logger: CacheLogger = CacheLogger(),
    val dispatchers: CacheDispatchers = CacheDispatchers(),
) {
    val store = MediaFileStore()
    val holders = HashMap<String, MutableList<Any>>()
    val holdersLock = Any()
    val holderStore = CacheLambda(this, 0).invoke() as CacheHolderStore
    val scope = CacheLambda(this, 2).invoke() as CoroutineScope
    private val cleanupLock = Mutex()

    /**
     * Starts the cache with this config: a cleanup runs in the cache's own scope.
     */
    fun start(config: CacheConfig): Job {
        Companion.config = config
        logger.d(TAG, CleanupReasonMessage.STARTED_EVENT)
        return scope.launch { CacheConfigCoroutine(0, this@FileCacheManager, config).invoke() }
    }

    suspend fun cleanup(config: CacheConfig) {
        cleanupLock.withLock { CacheCleanupCoroutine(config, this).invoke() }
    }

    /**
     * Downloads each URL that the cache doesn't hold yet into cacheDir (a data file named by the
     * URL's hash), with its info in the store, and gives the files, or the first failure.
     */
    suspend fun cacheFiles(urls: List<String>): Result<List<File>> = withContext(dispatchers.io()) {
        runCatching {
            urls.map { url ->
                File(cacheDir, Integer.toHexString(url.hashCode())).also { file ->
                    if (!file.exists()) {
                        val connection = URL(url).openConnection()
                        try {
                            connection.getInputStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                        } catch (e: Throwable) {
                            file.delete()
                            throw e
                        }
                        store.write(file, MediaFileInfo(url, connection.contentType ?: "", file.length(), Date()))
                    }
                }
            }
        }
    }

    fun hold(file: File, holder: Any) {
        logger.d(TAG, CacheLogMessage(file, 1))
        synchronized(holdersLock) { holders.getOrPut(file.path) { ArrayList() }.add(holder) }
    }

    fun release(file: File, holder: Any) {
        synchronized(holdersLock) {
            val list = holders[file.path] ?: return
            list.remove(holder)
            if (list.isEmpty()) holders.remove(file.path)
        }
        logger.d(TAG, CacheLambda(this, 1))
    }

    companion object {
        const val TAG = "MediaFileCacheManager"

        // The config that the cache was last started with.
        @JvmField
        var config: CacheConfig? = null
    }
}
