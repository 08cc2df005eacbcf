// Stand-ins for an ad SDK's banner image internals under invented names, which only the image and
// native-binding branches of app/banner/BannerCoroutine name (the SDK can't be told from the
// code): the loader of one banner image, its size and scale spec, a native ad's view binder, and
// the handler that ends a cancelled image load.
package ads

import android.view.View
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

class ScaleMode(@JvmField val type: Int)

class AdImageSpec(@JvmField val options: Any?, @JvmField val scaleMode: ScaleMode, @JvmField val maxSize: Int, @JvmField val baseSize: Int)

class ImageSource(@JvmField val dispatcher: Lazy<CoroutineDispatcher>)

class BannerAdLoader(@JvmField val spec: AdImageSpec, @JvmField val source: ImageSource, @JvmField val url: String)

class NativeAdBinder(@JvmField val view: WeakReference<View>, @JvmField val presenter: Presenter) {
    fun interface Presenter {
        fun bind(spec: hm.i_2, view: View, continuation: Continuation<Any?>): Any?
    }
}

object CancellationHandlers {
    @JvmField
    val imageLoad: (Throwable?) -> Unit = {}
}
