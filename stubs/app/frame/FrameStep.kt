// Stand-in for a Jetpack Compose internal under an invented name (its identity can't be told from
// the code): the step of one frame in the frame loop of app/banner/MultiStepTask (kind 4), which
// hands the frame time to its target.
package app.frame

import compose.layout.FrameTarget
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class FrameStep(@JvmField val kind: Int, @JvmField val target: FrameTarget, @JvmField val progress: Ref.FloatRef, @JvmField val scope: CoroutineScope) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        target.frameTimeNanos = frameTimeNanos
    }
}
