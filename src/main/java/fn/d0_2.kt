/*
 * Flow collector with three modes in b, each fixed by its constructor. Mode 0 drops values until
 * the predicate first fails and then forwards everything. Mode 1 counts values and sends them
 * through n_2.d once the count is positive. Mode 2 passes each value, with context d, to gn.c_2.b.
 */
package fn

class d0_2 : m_2<Any?> {
    @JvmField val b: Int
    @JvmField val d: Any?
    @JvmField val c: Any?
    @JvmField val e: Any?

    constructor(collector: m_2<Any?>, d: hm.i_2) {
        b = 2
        this.d = d
        // c is derived from d once here and reused for every value emitted.
        c = hn.b_2.m(d)
        e = ac.m_2(collector, null, 11)
    }

    constructor(d: kotlin.jvm.internal.e0_2, c: m_2<Any?>, e: Any?) {
        b = 1
        this.d = d
        this.c = c
        this.e = e
    }

    constructor(d: kotlin.jvm.internal.b0_2, c: m_2<Any?>, e: suspend (Any?) -> Boolean) {
        b = 0
        this.d = d
        this.c = c
        this.e = e
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (b) {
            0 -> {
                // Drops values while the predicate holds; afterwards forwards everything.
                val matched = d as kotlin.jvm.internal.b0_2
                if (matched.b) {
                    (c as m_2<Any?>).emit(value)
                    return
                }
                if ((e as suspend (Any?) -> Boolean)(value)) {
                    return
                }
                matched.b = true
                (c as m_2<Any?>).emit(value)
            }
            1 -> {
                val counter = d as kotlin.jvm.internal.e0_2
                // The counter is incremented before the check, so from 0 the first value already
                // reaches 1 and takes the n_2.d path.
                val count = ++counter.b
                val collector = c as m_2<Any?>
                if (count < 1) {
                    collector.emit(value)
                } else {
                    n_2.d(collector, value, e)
                }
            }
            else -> {
                gn.c_2.b(d as hm.i_2, value, c, e as ac.m_2)
            }
        }
    }
}
