package app.controller

import draratix.overlay.BrowserPresenter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the in-app browser's toast (kind 11): message is a string resource id; without an
 * activity nothing shows. Runs on the main thread.
 */
class BrowserCoroutine(
    private val presenter: BrowserPresenter,
    private val message: Int,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.activity?.showToast(message)
    }
}
