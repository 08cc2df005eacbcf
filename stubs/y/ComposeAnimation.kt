// Stand-ins for obfuscated Jetpack Compose animation internals (y.w_2, y.l0_2, y.x_2) that one
// branch of io.bidmachine.DeviceSignalsCollector writes: an animation spec, the animation made
// from it, and the state that holds the running animation. Their identity can't be told from the
// code, so only the members that the branch uses are here.
package y

open class w_2

class l0_2(
    val spec: w_2,
    val converter: Any?,
    val initialValue: Any?,
    val targetValue: Any?,
    val initialVelocity: Any?,
)

class x_2(var d: Any?) {
    class Flag {
        var value: Boolean = false
    }

    class Running {
        val b = Flag()
    }

    var b: Float? = null
    var c: Float? = null
    var e: w_2? = null
    var g: l0_2? = null
    var h: Boolean = false
    var i: Boolean = false
    val k = Running()
}
