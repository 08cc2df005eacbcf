// Stand-in for an ad SDK's step on a banner's view before its image loads, under an invented name
// (what it does to the view is told nowhere): one branch of app/banner/BannerCoroutine runs it on
// the image loader's dispatcher.
package display

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewCoroutine(@JvmField val view: View, completion: Continuation<Any?>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
