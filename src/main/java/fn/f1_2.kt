/*
 * Runs b with a gn.t_2 wrapper of the collector and the current context, releasing the wrapper
 * even if b throws.
 */
package fn

import kotlin.coroutines.coroutineContext

class f1_2(@JvmField val b: suspend (Any?) -> Any?) : l_2<Any?>, d_2<Any?> {

    override suspend fun collect(collector: m_2<Any?>) {
        val safeCollector = gn.t_2(collector, coroutineContext)
        try {
            b(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
