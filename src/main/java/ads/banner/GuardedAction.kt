/*
 * Runs an action with error handling chosen by kind. Kind 0 runs it, passes any Throwable to
 * hm.f_2.k, and returns Unit. Any other kind returns the action's result as a list.
 */
package ads.banner

import javax.net.ssl.SSLPeerUnverifiedException

class GuardedAction(
    private val kind: Int,
    private val action: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            try {
                action()
            } catch (e: Throwable) {
                try {
                    hm.f_2.k(e)
                } catch (ignored: Throwable) {
                }
            }
            // Kind 0 always yields Unit, even when the action returned a value or failed.
            Unit
        }
        // An unverified peer yields an empty list instead of an error
        else -> try {
            // Any other exception propagates, and a non-list result makes the cast throw.
            action() as List<*>?
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any?>()
        }
    }
}
