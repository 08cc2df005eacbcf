// Stand-in for media3's frame-rendered listener of a codec adapter under an invented name (its
// exoplayer module is not in the build).
package video

import codec.CodecAdapter

fun interface FrameRenderedListener {
  fun onFrameRendered(codec: CodecAdapter, presentationTimeUs: Long, nanoTime: Long)
}
