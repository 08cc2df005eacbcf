package app.tracking

import app.executor.RunnableExecutor

/**
 * Supplies a new [RunnableExecutor] on every call.
 */
object TrackerFactory : () -> RunnableExecutor {

    /**
     * Nothing is cached, so no two callers share an executor.
     */
    override fun invoke(): RunnableExecutor = RunnableExecutor()
}
