// Stand-ins for media3's audio processor, its PCM format and its speed processor under invented
// names (the fields that app/media/ComponentHolder's audio chain sets are private in media3's own
// Sonic processor).
package audio

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer

interface AudioStage {
  companion object {
    @JvmField
    val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder())
  }
}

class PcmFormat(val sampleRate: Int, val channelCount: Int, val encoding: Int) {
  companion object {
    @JvmField
    val NOT_SET = PcmFormat(-1, -1, -1)
  }
}

class SpeedStage : AudioStage {
  var speed = 0f
  var pitch = 0f
  var pendingInputFormat = PcmFormat.NOT_SET
  var pendingOutputFormat = PcmFormat.NOT_SET
  var inputFormat = PcmFormat.NOT_SET
  var outputFormat = PcmFormat.NOT_SET
  var buffer: ByteBuffer = AudioStage.EMPTY_BUFFER
  var shortBuffer: ShortBuffer = buffer.asShortBuffer()
  var outputBuffer: ByteBuffer = AudioStage.EMPTY_BUFFER
  var pendingOutputSampleRate = -1
}
