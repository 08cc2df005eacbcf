package app.coroutines

import ad.process.Thumbnail
import android.content.Context
import app.ads.AdBridge
import app.coroutines2.StorePictureManagerImpl
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import java.lang.ref.WeakReference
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
class ResumableLambda private constructor(
    private val store: MediaCacheStore?,
    private val thumbnail: Thumbnail?,
    val owner: Any,
    private val target: BackgroundTarget?,
    val kind: Int,
    private val texts: Array<String>
) : suspend (CoroutineScope) -> Unit {

    constructor(
        store: MediaCacheStore,
        thumbnail: Thumbnail,
        owner: Any,
        target: BackgroundTarget,
        completion: Continuation<*>?,
        kind: Int
    ) : this(store, thumbnail, owner, target, kind, emptyArray())

    /** Kind 1: the picture at url is stored by the manager (its owner) on the app's context. */
    constructor(context: Context, manager: StorePictureManagerImpl, url: String, completion: Continuation<*>?, kind: Int) :
        this(null, null, manager, null, kind, arrayOf(url)) {
        this.context = context
    }

    /** Kind 11: the ad screen's page asks to show the "leave offer?" dialog. */
    constructor(bridge: AdBridge, source: String, originalUrl: String, resultData: String, completion: Continuation<*>?, kind: Int) :
        this(null, null, bridge, null, kind, arrayOf(source, originalUrl, resultData))

    private var context: Context? = null

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> (owner as StorePictureManagerImpl).storePicture(context!!, texts[0])
            11 -> {
                val controller = ((owner as AdBridge).secondary as WeakReference<*>).get() as DraraTixBaseViewController?
                if (controller != null) {
                    withContext(Dispatchers.Main) { controller.showCancelDialog(texts[0], texts[1], texts[2]) }
                }
            }
            else -> {
                val bitmap = withContext(Dispatchers.IO) { store!!.load(thumbnail) }
                withContext(Dispatchers.Main) { target!!.onLoaded(bitmap) }
            }
        }
    }
}
