/*
 * Maps a numeric kind to a fixed WebView log text as a function that builds the message on demand;
 * the companion keeps one shared instance for each message.
 */
package app.webview2

class LogMessage(val kind: Int, ) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "WEB_MESSAGE_LISTENER not supported, skipping"
        1 -> "can't evaluate js: WebView is destroyed"
        // 1 shl 1 is 2, the kind used by evalEmptyScript.
        1 shl 1 -> "can't evaluate js: js is empty"
        // done evalulate js.
        3 -> "evaluate js complete"
        else -> "loading url via javascript:"
    }

    companion object {
        @JvmField val listenerUnsupported = LogMessage(0)
        @JvmField val evalViewDestroyed = LogMessage(1)
        @JvmField val evalEmptyScript = LogMessage(2)
        @JvmField val evalComplete = LogMessage(3)
        @JvmField val loadingUrlScript = LogMessage(4)
    }
}
