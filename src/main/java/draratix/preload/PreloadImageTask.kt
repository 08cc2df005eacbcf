package draratix.preload

import android.graphics.Bitmap
import app.coroutines2.ImageCacheManager
import app.coroutines2.PageLoadCoroutine
import app.subtitle.ConnectionConfig
import com.draratix.android.sdk.utility.DraraTixLog
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The page asks for a picture ahead of its use (kind 0 a portrait picture, 1 one of the UI's): it
 * is fetched as the ad screen fetches pictures, up to three tries, and kept in the app's cache
 * folder under its URL's hash, the name that a cached picture is looked up by.
 */
class PreloadImageTask(
    private val controller: PreloadController,
    private val url: String,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = ImageCacheManager(3, ConnectionConfig(controller.context, false, false))
        val bitmap = PageLoadCoroutine(manager, url).invoke(scope) as Bitmap? ?: return
        withContext(Dispatchers.IO) {
            File(controller.context.cacheDir, url.hashCode().toString()).outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        DraraTixLog.d("PreloadController", "preloaded ${if (kind == 0) "portrait" else "UI"} image $url")
    }
}
