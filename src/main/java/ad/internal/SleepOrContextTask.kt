/*
 * Blocks the calling thread for a millisecond count, or wraps a Context in a NetworkStorage,
 * depending on kind; the companion holds one instance of each.
 */
package ad.internal

import android.content.Context
import kotlin.jvm.functions.Function1

class SleepOrContextTask(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> Thread.sleep((value as Number).toLong())
        else -> NetworkStorage(value as Context)
    }

    companion object {
        val SLEEP_TASK = SleepOrContextTask(0)
        val CONTEXT_TASK = SleepOrContextTask(1)
    }
}
