package overlay

import draratix.overlay.BrowserPresenter
import kotlinx.coroutines.CoroutineScope

/**
 * The in-app browser's page asks for a permission with its request code; the browser's activity
 * asks the user. Runs on the main thread.
 */
class OverlayCoroutine(
    private val code: Int,
    private val permission: String,
    private val presenter: BrowserPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.activity?.requestPermissions(arrayOf(permission), code)
    }
}
