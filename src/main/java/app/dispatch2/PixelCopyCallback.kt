/*
 * Receives a PixelCopy result code and routes it by mode: mode 0 to Ih.a with a BooleanRef and an
 * Ih instance, mode 1 to j.a with a bitmap consumer, and any other mode to a BitmapCaptureCallback
 * as captured or failed.
 */
package app.dispatch2

import android.graphics.Bitmap
import android.view.PixelCopy
import capture.BitmapCaptureCallback
import com.inmobi.media.Ih

class PixelCopyCallback(
    val mode: Int,
    val callback: Any?,
    val state: Any?,
) : PixelCopy.OnPixelCopyFinishedListener {
    @Suppress("UNCHECKED_CAST")
    override fun onPixelCopyFinished(copyResult: Int) {
        when (mode) {
            0 -> Ih.a(callback as kotlin.jvm.internal.Ref.BooleanRef, state as Ih, copyResult)
            1 -> com.vungle.ads.internal.util.j.a(callback as (Bitmap?) -> Unit, state as Bitmap, copyResult)
            else -> {
                // callback and state are untyped and cast per mode, so a pair that does not match
                // the mode throws ClassCastException when the copy finishes.
                val target = callback as BitmapCaptureCallback
                val bitmap = state as Bitmap
                // A result of 0 means the copy succeeded.
                if (copyResult == 0) {
                    target.onCaptured(bitmap)
                } else {
                    target.onFailed()
                }
            }
        }
    }
}
