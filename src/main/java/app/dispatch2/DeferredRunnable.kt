/*
 * When run, hands the shared reference holder to ka_2.a for mode 0, otherwise to ka_2.b.
 */
package app.dispatch2

import com.inmobi.media.ka_2

class DeferredRunnable(
    val state: kotlin.jvm.internal.Ref.ObjectRef<*>,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> ka_2.a(state)
            else -> ka_2.b(state)
        }
    }
}
