package app.mediacache

import android.util.Log

/**
 * The media cache's debug log; a message is made only when it is logged.
 */
open class CacheLogger {
    open fun d(tag: String, message: () -> Any) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, message().toString())
    }
}
