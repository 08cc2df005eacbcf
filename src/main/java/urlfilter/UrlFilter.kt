package urlfilter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import presentation.ViewModelBridge

/**
 * Hands a web view's own events to the page's view model, in the presenter's scope. eventSource
 * also answers the presenter's URL questions (shouldRedirectURL).
 */
class UrlFilter(@JvmField val eventSource: ViewModelBridge, private val scope: CoroutineScope) {

    fun dispatch(event: String) {
        scope.launch { eventSource.publishEvent(event, null) }
    }
}
