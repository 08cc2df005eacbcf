// Stand-in for an ad SDK's image loader under an invented name (the SDK can't be told from the
// code). The served Coil does the work: the image at the URL is loaded as a bitmap for the view,
// and a failed load gives null.
package imaging

import android.graphics.drawable.BitmapDrawable
import android.view.View
import callbacks.LoadCallback
import coil.ImageLoader as CoilImageLoader
import coil.request.ImageRequest

object ImageLoader {
    @JvmStatic
    fun load(view: View, url: String, options: Any?, callback: LoadCallback) {
        val request = ImageRequest.Builder(view.context).data(url).allowHardware(false)
            .target(onError = { callback.onBitmapLoaded(null) }, onSuccess = { callback.onBitmapLoaded((it as BitmapDrawable).bitmap) })
            .build()
        CoilImageLoader(view.context).enqueue(request)
    }
}
