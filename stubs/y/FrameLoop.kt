// Stand-ins for obfuscated Jetpack Compose animation internals (y.s0_2, y.s_2, y.q0_2; their
// identity can't be told from the code) that two branches of app/banner/BannerCoroutine name: the
// holder whose value is read and which is stepped on each frame, the animation duration scale of a
// coroutine context (Compose's MotionDurationScale, 1 when none is set), and the step for one frame.
package y

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

class s0_2 {
    @JvmField
    var value: Any? = null

    @JvmField
    var frameTimeNanos: Long = 0L
}

object s_2 {
    @JvmStatic
    fun g(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}

class q0_2(@JvmField val holder: s0_2, @JvmField val durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        holder.frameTimeNanos = frameTimeNanos
    }
}
