// Stand-ins for an ad SDK's banner visibility tracking under invented names (the SDK can't be told
// from the code): the poller state that the visibility poll of app/banner/BannerCoroutine reads
// and updates, the tracker and its position holder that are told of visibility changes, and a
// visibility condition.
package visibility

import android.view.View
import condition.BannerCheck
import tracking.VisibilityTracker
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class BannerVisibilityPoller(@JvmField val viewRef: WeakReference<View>?, @JvmField val tracker: VisibilityTracker, @JvmField val conditions: ArrayList<BannerCheck>) {
    @JvmField
    val isReportedVisible = AtomicBoolean(false)

    @JvmField
    val isAttached = AtomicBoolean(true)

    @JvmField
    val isRunning = AtomicBoolean(true)

    fun detach() {
        isAttached.set(false)
    }
}
