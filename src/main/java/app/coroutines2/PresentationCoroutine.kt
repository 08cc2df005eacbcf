package app.coroutines2

import android.widget.Toast
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the ad screen's toast: message is a string resource id. Runs on the main thread.
 */
class PresentationCoroutine(
    private val controller: DraraTixBaseViewController,
    private val message: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = controller.activity
        Toast.makeText(activity, activity.getString(message), Toast.LENGTH_SHORT).show()
    }
}
