// Stand-in for media3's vsync sampler callback under an invented name (its exoplayer module is not
// in the build): it keeps the time of the last vsync.
package framecb

import android.view.Choreographer
import app.media.ComponentHolder

class FrameCallbackAdapter(val holder: ComponentHolder) : Choreographer.FrameCallback {
  @Volatile
  var sampledVsyncTimeNs = 0L

  override fun doFrame(frameTimeNanos: Long) {
    sampledVsyncTimeNs = frameTimeNanos
  }
}
