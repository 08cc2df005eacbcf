// Stand-ins for an image loader's internals (Coil keeps them internal) under invented names: the
// bitmap configs that transformations accept, the hardware bitmap services and their device
// blocklist, the loader's options and request defaults, as app/media/ComponentHolder's request
// role reads them.
package bitmaps

import android.graphics.Bitmap
import app.media.LoadRequest
import coil.size.Dimension
import coil.size.Size
import coil.target.ViewTarget
import io.HardwareBitmapService

object BitmapConfigs {
  val TRANSFORMATION_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}

object HardwareBitmapPolicy {
  /**
   * No device is on the blocklist.
   */
  val blocked = false
}

class FixedHardwareBitmapService(private val allow: Boolean) : HardwareBitmapService() {
  override fun allowHardware(size: Size): Boolean = allow
}

/**
 * Small bitmaps stay in software: a defined side under 100 px refuses hardware.
 */
class LimitedHardwareBitmapService : HardwareBitmapService() {
  override fun allowHardware(size: Size): Boolean =
      listOf(size.width, size.height).all { it !is Dimension.Pixels || it.px >= 100 }
}

class LoaderOptions(val networkEnabled: Boolean)

object RequestUtils {
  val DEFAULT_OPTIONS = Any()

  /**
   * A request that draws into a view may be decoded at a size other than the view's.
   */
  fun allowInexactSize(request: LoadRequest): Boolean = request.target is ViewTarget<*>
}
