package draratix.overlay

import app.ads.AdBridge
import com.draratix.android.sdk.utility.DraraTixLog
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A text that the browser's page sends, by kind: 0 a calendar event, 1 a display error, 2 a URL to
 * open outside, 3 a share, 4 the header title, 5 a picture to store, 6 a load that started. The
 * presenter is the one the bridge holds weakly; once it is gone nothing runs.
 */
class BrowserMessageLambda(
    private val bridge: AdBridge,
    private val text: String,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val presenter = (bridge.secondary as WeakReference<*>).get() as BrowserPresenter? ?: return
        when (kind) {
            5 -> presenter.activity?.storePicture(text)
            6 -> DraraTixLog.d("DraraTixBrowserPresenter", "Load started: $text")
            else -> {
                // BrowserTextUpdate's kinds: 0 title, 1 calendar, 2 display error, 3 outside, 4 share.
                val update = BrowserTextUpdate(if (kind == 4) 0 else kind + 1, null, text, presenter)
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Main, update as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
