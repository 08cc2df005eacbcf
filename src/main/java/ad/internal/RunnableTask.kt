/*
 * Wraps a Runnable as a Function0; every kind value runs it once and returns Unit.
 */
package ad.internal

import kotlin.jvm.functions.Function0

class RunnableTask(private val runnable: Runnable, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 ->
            runnable.run()
        1 ->
            runnable.run()
        else ->
            runnable.run()
    }
}
