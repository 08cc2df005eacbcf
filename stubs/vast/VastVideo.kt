// Stand-ins for an ad SDK's VAST video preloading under invented names (the SDK is not here): the
// preloader's inputs and the loader of the video file, which one branch of
// app/banner/BannerCoroutine runs. No video is served: a load fails.
package vast

import android.content.Context
import download.DownloadCallback
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation

class VastVideoPreloader(
    @JvmField val contextRef: WeakReference<Context>,
    @JvmField val vastXml: String,
    @JvmField val storage: Any?,
    @JvmField val client: Any?,
    @JvmField val listener: Any?,
)

class VastLoader(val storage: Any?, val client: Any?, val callback: DownloadCallback, val url: String, val listener: Any?) {
    fun load(continuation: Continuation<Any?>): Any? = Result.failure<Any?>(Exception("No video served for $url"))
}
