/*
 * Collects upstream b through a y1_2 that wraps the downstream collector with c.
 */
package fn

class a2_2(
    @JvmField val b: g1_2<Any?>,
    @JvmField val c: suspend (Any?) -> Any?,
) : g1_2<Any?> {

    override suspend fun collect(collector: m_2<Any?>) {
        b.collect(y1_2(collector, c))
        com.pgl.ssdk.b0_2.b()
    }
}
