/*
 * Runs one image-cache operation chosen by an integer kind, and builds larger operations by
 * creating new tasks of other kinds. A load checks memory, then decodes the disk file; a fetch or
 * download first asks whether the key is cached. All tasks share one ImageCacheManager, and
 * blocking file work runs on Dispatchers.IO.
 */
package app.ads

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.coroutines.ResumableTask
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageCacheTask(
    private val cache: ImageCacheManager,
    private val imageKey: String,
    private val kind: Int
) {
    /**
     * Any kind outside 0 to 3, including negatives, falls through to download, so callers must
     * cast the Any? result to the type of the branch they chose.
     */
    suspend fun run(): Any? = when (kind) {
        0 -> loadBitmap()
        1 -> decodeFile()
        2 -> isCached()
        3 -> fetch()
        else -> download()
    }
    private suspend fun loadBitmap(): Bitmap? {
        // 1. Check memory cache first (fastest)
        cache.memoryCache[imageKey]?.get()?.let { cachedBitmap ->
            return cachedBitmap
        }

        // 2. Load from disk
        return withContext(Dispatchers.IO) {
            // A missing key and an entry whose get() yields null both reach this kind-1 disk
            // decode.
            ImageCacheTask(cache, imageKey, 1).run()
        } as Bitmap?
    }

    /**
     * Decode the image file from disk into a Bitmap.
     */
    private suspend fun decodeFile(): Bitmap? {
        val imageFile = withContext(Dispatchers.IO) {
            BackgroundTask(cache, imageKey, 0).run()
        }
        // The File comes from BackgroundTask kind 0; BitmapFactory.decodeFile returns null when
        // the file is absent or cannot be decoded.
        return BitmapFactory.decodeFile(imageFile.absolutePath)
    }

    /**
     * Check if an image is already cached (memory or disk).
     */
    private suspend fun isCached(): Boolean {
        // A key present in memory counts as cached without touching the disk.
        if (cache.memoryCache.containsKey(imageKey)) {
            return true
        }

        val imageFile = withContext(Dispatchers.IO) {
            BackgroundTask(cache, imageKey, 0).run()
        }
        return imageFile.exists()
    }

    /**
     * Return the cached image, or download it if it is not cached yet.
     */
    private suspend fun fetch(): ImageGetResult {
        DraraTixLog.d("ImageCacheManager", "fetching [$imageKey]")
        val cached = withContext(Dispatchers.IO) {
            ImageCacheTask(cache, imageKey, 2).run()
        } as Boolean
        // For an uncached key, the ResumableTask result is returned as the ImageGetResult.
        return if (!cached) {
            withContext(Dispatchers.IO) {
                ResumableTask(cache, imageKey, 1).run()
            }
        } else {
            val bitmap = withContext(Dispatchers.IO) {
                ImageCacheTask(cache, imageKey, 0).run()
            } as Bitmap?
            if (bitmap != null) {
                Success(bitmap)
            } else {
                Failure("Failed to retrieve image from cache")
            }
        }
    } 

    /**
     * Download and cache the image unless it is cached or already being downloaded.
     */
    private suspend fun download(): Any? {
        // Both early exits return Unit, so a caller cannot tell "already downloading" from
        // "already cached".
        if (cache.downloadsInProgress.contains(imageKey)) {
            DraraTixLog.d("ImageCacheManager", "Image $imageKey download already in progress")
            return Unit
        }

        val cached = withContext(Dispatchers.IO) {
            ImageCacheTask(cache, imageKey, 2).run()
        } as Boolean
        if (cached) {
            DraraTixLog.d("ImageCacheManager", "Image $imageKey already cached")
            return Unit
        }

        return withContext(Dispatchers.IO) {
            ResumableTask(cache, imageKey, 1).run()
        }
    } 
}
