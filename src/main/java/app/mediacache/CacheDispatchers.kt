package app.mediacache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher that the media cache does its file work on.
 */
open class CacheDispatchers {
    open fun io(): CoroutineDispatcher = Dispatchers.IO
}
