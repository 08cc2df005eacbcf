package app.coroutines

import ad.process.Thumbnail
import cache.MediaCacheStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import target.BackgroundTarget

/**
 * Loads an ad container's background image off the main thread and hands it to its target on the
 * main thread. owner is the ad the load runs for; kind is the merged lambda's kind (13, the
 * background load, is the one that the build calls).
 */
class ResumableLambda(
    private val store: MediaCacheStore,
    private val thumbnail: Thumbnail,
    val owner: Any,
    private val target: BackgroundTarget,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(Dispatchers.IO) { store.load(thumbnail) }
        withContext(Dispatchers.Main) { target.onLoaded(bitmap) }
    }
}
