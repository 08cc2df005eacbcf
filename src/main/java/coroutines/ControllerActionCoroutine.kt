package coroutines

import com.draratix.android.sdk.activity.DraraTixBaseViewController
import kotlinx.coroutines.CoroutineScope

/**
 * An action that the ad screen's page asks of its view controller, run on the main thread: 0
 * capture an image, 1 close the ad, 2 dismiss the offer cancellation dialog, 3 end the Open
 * Measurement session, 4 the in-app browser closed, 5 report the power state.
 */
class ControllerActionCoroutine(
    private val controller: DraraTixBaseViewController,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> controller.captureImage()
            1 -> controller.closeAdExperience()
            2 -> controller.dismissOfferCancellationDialog()
            3 -> controller.endOMSession()
            4 -> controller.draraTixBrowserClosed()
            else -> controller.reportPowerState()
        }
    }
}
