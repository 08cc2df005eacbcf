/*
 * Forwards a navigation toggle to the controller's footer presenter and logs it. A kind of 0 sets
 * backward navigation, and any other value sets forward navigation. Either way, the same enabled
 * flag is passed through unchanged.
 */
package app.coroutines2

import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.CoroutineScope

class NavigationStateCoroutine(
    val controller: DraraTixWebTrafficViewController,
    val enabled: Boolean,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            DraraTixLog.d(
                "DraraTixWebTrafficViewController",
                "Updating back navigation to ($enabled)"
            )
            controller.footerPresenter.enableBackwardNavigation(enabled)
        } else {
            DraraTixLog.d(
                "DraraTixWebTrafficViewController",
                "Updating forward navigation to ($enabled)"
            )
            controller.footerPresenter.enableForwardNavigation(enabled)
        }
    }
}
