/*
 * Tests the file cache manager's cleanup, which start() runs: it reads how full the cache's disk
 * is, picks the eviction policy whose range covers that level, and removes low-scoring files. Each
 * test seeds a media directory with files and their stored info, plus a file without info and a
 * held file. It then sets the disk level through ShadowStatFs and compares the sorted directory
 * listing afterwards. One test adds a file that the manager downloads from a local HTTP server.
 */
package app.mediacache

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.net.InetSocketAddress
import java.util.Date
import java.util.concurrent.TimeUnit

// The media cache's cleanup, started with the cache: the disk's level picks the eviction policy.
@RunWith(AndroidHost::class)
class MediaCacheCleanupTest {
    private lateinit var dir: File
    private lateinit var manager: FileCacheManager

    // Under 80 % of the disk used nothing scores below 0; from 80 % a file needs 1.0 to stay.
    private val config = CacheConfig(CacheSettings(listOf(
        policy(0, 80, 0.0),
        policy(80, 101, 1.0),
    )))

    /**
     * Each policy shares the same age curve, size weights and content scorers (video/mp4 at 0.6,
     * other types at 0.1); only the disk range and the keep threshold differ.
     */
    private fun policy(low: Int, high: Int, threshold: Double) = EvictionPolicy(
        low, high,
        AgeCurve(TimeUnit.DAYS.toMillis(7), 0.5),
        SizeWeights(1000, 0.2),
        ContentScorer(mapOf("video/mp4" to 0.6), 0.1),
        ContentScorer(emptyMap(), 0.0),
        threshold,
    )

    @Before
    fun setUp() {
        dir = File(RuntimeEnvironment.getApplication().cacheDir, "media").apply { mkdirs() }
        // The device info reads the disk level of this same directory, so ShadowStatFs stats must
        // be registered for dir.
        manager = FileCacheManager(dir, DeviceInfo(DiskMonitor(dir)))
        cache("old-image", "image/png", 100, daysAgo = 10)
        cache("new-video", "video/mp4", 1000, daysAgo = 0)
        cache("old-held", "image/png", 100, daysAgo = 10)
        File(dir, "no-info").writeText("data")
        // A held file stays through cleanup whatever its score, as the eviction test's listing
        // shows.
        manager.hold(File(dir, "old-held"), "player")
    }

    private fun cache(name: String, type: String, size: Long, daysAgo: Long) {
        val file = File(dir, name).apply { writeText("data") }
        val modified = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo))
        // Writes each file's info record, which the listings show stored beside the file as
        // name.json.
        manager.store.write(file, MediaFileInfo("https://cdn.example.com/$name", type, size, modified))
    }

    private fun diskUsed(percent: Int) {
        // Registers 100 blocks with 100 - percent of them free and available, so 90 leaves 10 of
        // 100 free.
        ShadowStatFs.registerStats(dir, 100, 100 - percent, 100 - percent)
    }

    /**
     * Sorted so that the file system's listing order doesn't affect the comparisons.
     */
    private fun cachedFiles() = dir.list()!!.sorted()

    @Test
    fun overTheLimitLowValueFilesAreEvicted() {
        diskUsed(90)
        // join waits for the cleanup job to finish before the listing is read.
        runBlocking { manager.start(config).join() }
        // The held file, the new video and the file without info stay.
        assertEquals(listOf("new-video", "new-video.json", "no-info", "old-held", "old-held.json"), cachedFiles())
        assertEquals(0, manager.store.entries.size)
    }

    @Test
    fun aFileThatTheCacheDownloadsIsScoredAndEvicted() {
        // Port 0 lets the system pick a free port, which the URL reads back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/banner.png") { exchange ->
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, 4)
            exchange.responseBody.use { it.write("data".toByteArray()) }
        }
        server.start()
        // The server stops in finally even if caching fails; getOrThrow rethrows a failed result,
        // and single demands exactly one file.
        val file = try {
            runBlocking { manager.cacheFiles(listOf("http://127.0.0.1:${server.address.port}/banner.png")) }.getOrThrow().single()
        } finally {
            server.stop(0)
        }
        // A new small image scores below 1.0 on age, size and type.
        diskUsed(90)
        runBlocking { manager.start(config).join() }
        assertFalse(file.exists())
    }

    @Test
    fun underTheLimitOrWithoutAPolicyNothingIsEvicted() {
        val all = cachedFiles()
        diskUsed(50)
        runBlocking { manager.start(config).join() }
        assertEquals(all, cachedFiles())

        // No policy covers a full disk here.
        diskUsed(100)
        // The upper bound is exclusive: 100 % falls outside 0 until 100, whereas the main config's
        // top policy reaches 101 to cover it.
        runBlocking { manager.cleanup(CacheConfig(CacheSettings(listOf(policy(0, 100, 1.0))))) }
        assertEquals(all, cachedFiles())
    }

    @Test
    fun unknownDiskLevelTakesThePolicyWithTheHighestLowerBound() {
        // No stats for the cache's disk: its level can't be read.
        runBlocking { manager.start(config).join() }
        // Without a readable level, the 80-to-101 policy with threshold 1.0 applies, so the result
        // matches the 90 % test.
        assertEquals(listOf("new-video", "new-video.json", "no-info", "old-held", "old-held.json"), cachedFiles())
    }
}
