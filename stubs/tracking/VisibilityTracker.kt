// Stand-in for an ad SDK's visibility tracker under an invented name (the SDK can't be told from
// the code): its position holder, which the visibility poll of app/banner/BannerCoroutine tells of
// the banner's first show and each visibility change.
package tracking

import java.util.concurrent.atomic.AtomicBoolean

class VisibilityTracker(@JvmField val listener: PositionHolder) {
    class PositionHolder(@JvmField val delegate: Delegate) {
        @JvmField
        var session: Any? = null

        @JvmField
        val started = AtomicBoolean(false)

        @JvmField
        var visible = false

        fun setVisible(visible: Boolean) {
            this.visible = visible
        }
    }

    fun interface Delegate {
        fun onStarted()
    }
}
