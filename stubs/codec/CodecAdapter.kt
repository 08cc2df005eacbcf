// Stand-in for media3's codec adapter interface and its frame-rendered callback under invented
// names (media3's own adapter has another shape, and its exoplayer module is not in the build):
// the members that app/media/ComponentHolder's MediaCodec role implements and calls.
package codec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import androidx.media3.decoder.CryptoInfo
import java.nio.ByteBuffer
import video.FrameRenderedListener

interface CodecAdapter {
  fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long)
  fun queueSecureInputBuffer(index: Int, info: CryptoInfo, presentationTimeUs: Long, flags: Int)
  fun setOnFrameRenderedListener(listener: FrameRenderedListener, handler: Handler)
  fun dequeueInputBufferIndex(): Int
  fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int
  fun flush()
  fun getInputBuffer(index: Int): ByteBuffer?
  fun getOutputBuffer(index: Int): ByteBuffer?
  fun getOutputFormat(): MediaFormat
  fun release()
  fun releaseOutputBuffer(index: Int, render: Boolean)
  fun releaseOutputBuffer(index: Int, renderTimeNs: Long)
  fun setOutputSurface(surface: Surface)
  fun setParameters(bundle: Bundle)
  fun setVideoScalingMode(mode: Int)
}

/**
 * Hands the codec's rendered frames to the listener as frames of the adapter. kind is the merged
 * callback's kind; only this one is called.
 */
class FrameRenderedCallback(
  private val adapter: CodecAdapter,
  private val listener: FrameRenderedListener,
  @Suppress("UNUSED_PARAMETER") kind: Int
) : MediaCodec.OnFrameRenderedListener {
  override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) {
    listener.onFrameRendered(adapter, presentationTimeUs, nanoTime)
  }
}
