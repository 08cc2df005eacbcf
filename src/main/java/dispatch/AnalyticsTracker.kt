package dispatch

/*
 * Runs blocks after a delay and cancels them; HandlerDispatcher does it on a Handler.
 */
abstract class AnalyticsTracker {
    abstract fun dispatch(block: Runnable, delayMillis: Long)

    abstract fun cancel(block: Runnable)
}
