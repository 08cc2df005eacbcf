// Stand-ins for Jetpack Compose internals under invented names (compose.layout; their identity
// can't be told from the code) that the frame loop of app/banner/MultiStepTask (kind 4) names: the
// target that each frame steps, and the test that ends its wait on a state's flow (a value that
// is a Float of 0 keeps it waiting).
package compose.layout

import kotlin.coroutines.Continuation

class FrameTarget {
    @JvmField
    var frameTimeNanos: Long = 0L
}

class DispatchLambda(@JvmField val kind: Int, completion: Continuation<Any?>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value != 0.0F
}
