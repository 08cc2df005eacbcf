/*
 * Adapts an Android Handler to the dispatch and cancel operations of AnalyticsTracker, running
 * blocks on the handler's looper.
 */
package app.handler

import android.os.Handler
import android.os.Looper
import dispatch.AnalyticsTracker

open class HandlerDispatcher(val handler: Handler) : AnalyticsTracker() {

    constructor(looper: Looper) : this(Handler(looper))

    final override fun dispatch(block: Runnable, delayMillis: Long) {
        when {
            delayMillis > 0 -> handler.postDelayed(block, delayMillis)
            // With no positive delay, a caller already on the handler's looper runs the block
            // inline and synchronously; a zero or negative delay from any other thread is posted
            // without delay.
            Looper.myLooper() == handler.looper -> block.run()
            else -> handler.post(block)
        }
    }

    final override fun cancel(block: Runnable) {
        // Only blocks still queued are removed; a block run inline above has already finished.
        handler.removeCallbacks(block)
    }
}
