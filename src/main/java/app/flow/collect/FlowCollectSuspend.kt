/*
 * Collects the flow into a StateCollector whose mode is 1 when op is 0, otherwise 3.
 */
package app.flow.collect

import kotlinx.coroutines.flow.Flow

suspend fun collectFlow(receiver: Flow<Any?>, cause: Any?, op: Int) {
    val collector = StateCollector(
        cause,
        (if (op == 0) 1 else 3)
    )

    receiver.collect(collector)
}
