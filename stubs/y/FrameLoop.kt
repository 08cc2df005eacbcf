// Stand-ins for obfuscated Jetpack Compose animation internals (y.s0_2, y.s_2, y.q0_2; their
// identity can't be told from the code) that two branches of app/banner/BannerCoroutine and the
// crossfade of app/bidmachine/util/BidMachineDecoderUtils name: the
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

    // As a transition (app/bidmachine/util/BidMachineDecoderUtils' crossfade): the holder of its
    // target state, and its current state.
    lateinit var c: s0_2

    fun b(): Any? = value
}

object s_2 {
    @JvmStatic
    fun g(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

    // A tween spec, and the transition to a target state (both as the crossfade asks for them).
    @JvmStatic
    fun i(delayMillis: Int, easing: Any?, flags: Int): t0_2 = t0_2(300)

    @JvmStatic
    fun k(targetState: Any?, composer: l0.x_2, changed: Int, flags: Int): s0_2 {
        val transition = s0_2()
        transition.value = targetState
        transition.c = s0_2()
        transition.c.value = targetState
        return transition
    }
}

class q0_2(@JvmField val holder: s0_2, @JvmField val durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        holder.frameTimeNanos = frameTimeNanos
    }
}
