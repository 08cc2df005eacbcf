/*
 * Flow collector whose behaviour is fixed by the mode held in b. The modes skip the first value,
 * forward while a predicate holds, run an action before forwarding, emit START once on a positive
 * count, or track interaction events and launch animations. The three-argument constructor takes
 * the mode, a state holder or function d, and a target c. All three are stored untyped and cast
 * inside emit, so d and c must match the mode. The two-argument constructor always selects mode 2.
 */
package fn

import java.util.ArrayList

class b0_2 : m_2<Any?> {
    @JvmField val b: Int
    @JvmField val d: Any?
    @JvmField val c: Any?

    constructor(c: m_2<Any?>, d: suspend (Any?) -> Any?) {
        b = 2
        this.c = c
        this.d = d
    }

    constructor(mode: Int, d: Any?, c: Any?) {
        b = mode
        this.d = d
        this.c = c
    }

    // Sends START once, the first time a positive count arrives.
    @Suppress("UNCHECKED_CAST")
    suspend fun a(count: Int) {
        // Counts of zero or less are ignored. The flag in d stays set across calls, so later
        // positive counts emit nothing.
        if (count > 0) {
            val started = d as kotlin.jvm.internal.b0_2
            if (!started.b) {
                started.b = true
                (c as m_2<Any?>).emit(m1_2.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (b) {
            0 -> {
                // Skips the first value, forwards the rest.
                val counter = d as kotlin.jvm.internal.e0_2
                val skipped = counter.b
                // With the counter starting at 0, the first value only raises it to 1. After that
                // the counter is never incremented again.
                if (skipped >= 1) {
                    (c as m_2<Any?>).emit(value)
                } else {
                    counter.b = skipped + 1
                }
            }
            1 -> {
                // Forwards while the predicate holds, then aborts the flow.
                val predicate = d as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (c as m_2<Any?>).emit(value)
                } else {
                    throw gn.a_2(this)
                }
            }
            2 -> {
                val collector = c as m_2<Any?>
                (d as suspend (Any?) -> Any?)(value)
                collector.emit(value)
            }
            // The value must be a Number and is truncated to Int before reaching a.
            3 -> a((value as Number).toInt())
            else -> {
                val scope = c as cn.a0_2
                val handler = d as ad.i_2
                val event = value as b0.g_2
                // The first three event kinds are delegated to handler methods; every other kind
                // edits the interaction list held in layer.d.
                if (event is b0.j) {
                    handler.l(event, scope)
                } else if (event is b0.k_2) {
                    handler.E(event.a)
                } else if (event is b0.i_2) {
                    handler.E(event.a)
                } else {
                    val layer = handler.b as k0.s_2
                    val alpha = layer.b as l0.x0_2
                    val interactions = layer.d as ArrayList<Any?>
                    val isAdd = event is b0.e_2
                    // e_2 and a_2 events are appended, while f_2 and b_2 remove the entry they
                    // reference through a. Any other kind returns without touching the animation
                    // state.
                    if (isAdd) {
                        interactions.add(event)
                    } else if (event is b0.f_2) {
                        interactions.remove(event.a)
                    } else if (event is b0.a_2) {
                        interactions.add(event)
                    } else {
                        if (event !is b0.b_2) {
                            return
                        }
                        interactions.remove(event.a)
                    }
                    // The result may be null, which leads to the reset branch below.
                    val current = dm.o_2.S0(interactions) as b0.g_2?
                    // Animates only when the newest interaction changed.
                    if (layer.e != current) {
                        if (current != null) {
                            // The target depends on the newest interaction: c for e_2, b for a_2, 0
                            // otherwise.
                            val target = if (current is b0.e_2) {
                                (alpha.value as k0.f_2).c
                            } else if (current is b0.a_2) {
                                (alpha.value as k0.f_2).b
                            } else {
                                0f
                            }
                            val defaultSpec = k0.n_2.a
                            // Only a_2 gets the spec y.t0_2(45, y.r_2.a, 0); e_2 and all other
                            // kinds keep the default spec.
                            val spec = if (current !is b0.e_2 && current is b0.a_2) {
                                y.t0_2(45, y.r_2.a, 0)
                            } else {
                                defaultSpec
                            }
                            cn.c0_2.E(scope, null, null, k0.r_2(layer, target, spec, null), 3)
                        } else {
                            val defaultSpec = k0.n_2.a
                            // With no current interaction, a job built from ac.m_2 with the
                            // default spec is launched in scope.
                            cn.c0_2.E(scope, null, null, ac.m_2(layer, defaultSpec, null, 22), 3)
                        }
                        // Recording current stops later events that leave the same newest entry
                        // from launching another animation.
                        layer.e = current
                    }
                }
            }
        }
    }
}
