// Stand-ins for an image loader's request, options and results (Coil's, with cache policies and
// scale as plain ints) under invented names: what app/media/ComponentHolder's request role reads
// and makes.
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil.size.Size
import coil.target.Target

class LoadRequest(
  val context: Context,
  val target: Target?,
  val defaults: Any?,
  val allowHardware: Boolean,
  val transformations: List<Any?>,
  val bitmapConfig: Bitmap.Config,
  val allowRgb565: Boolean,
  val premultipliedAlpha: Boolean,
  val scale: Int,
  val diskCacheKey: String?,
  val headers: Any?,
  val tags: Any?,
  val memoryCachePolicy: Int,
  val diskCachePolicy: Int,
  val networkCachePolicy: Int
)

class DecodeOptions(
  val context: Context,
  val config: Bitmap.Config,
  val size: Size,
  val scale: Int,
  val allowInexactSize: Boolean,
  val allowRgb565: Boolean,
  val premultipliedAlpha: Boolean,
  val diskCacheKey: String?,
  val headers: Any?,
  val tags: Any?,
  val memoryCachePolicy: Int,
  val diskCachePolicy: Int,
  val networkCachePolicy: Int
)

class FailedResult(val drawable: Drawable?, val request: LoadRequest, val throwable: Throwable)

class MissingDataException : RuntimeException("The request's data is null.")
