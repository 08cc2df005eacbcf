package app.coroutines2

import com.draratix.android.sdk.activity.DraraTixBaseViewController
import draratix.overlay.OverlayAdapter
import kotlinx.coroutines.CoroutineScope

/**
 * A page action that leaves the ad screen, run on the main thread, by kind: 0 add a calendar
 * event, 1 open a URL outside the app, 2 share, 3 show a dialog, 4 show an error dialog, 5 open the
 * in-app browser, 6 open a Custom Tab. The screen's activity starts what the adapter builds.
 */
class ViewerActionCoroutine(
    private val kind: Int,
    private val controller: DraraTixBaseViewController,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = OverlayAdapter(controller.activity, 0)
        when (kind) {
            0 -> adapter.createCalendarEvent(text)
            1 -> adapter.openOutsideApplication(text)
            2 -> adapter.openShareSheet(text)
            3 -> controller.showDialog(text)
            4 -> controller.showErrorDialog(text)
            5 -> adapter.showDraraTixBrowser(text)
            else -> adapter.showPlatformBrowser(text)
        }
    }
}
