/*
 * Holds two coroutine bodies chosen by constructor. Kind 0 takes the view controller from the
 * bridge's weak reference and, if it is still alive, runs an orientation lock action with the
 * string argument and the flag. Kind 1 updates delays from the content and state only when the
 * flag is false.
 */
package app.viewcontroller

import app.coroutines2.OrientationLockAction
import app.ads.AdBridge
import content.ContentHolder
import app.state.StateHolder
import app.util.DelayUtils
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewControllerCoroutine private constructor(
    private val kind: Int,
    private val target: Any?,
    private val flag: Boolean,
    private val argument: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(bridge: AdBridge, flag: Boolean, value: String) : this(0, bridge, flag, value)

    /**
     * The argument order differs from the field order: state becomes target and content becomes
     * argument.
     */
    constructor(flag: Boolean, state: StateHolder, content: ContentHolder) : this(1, state, flag, content)

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.kind) {
            0 -> {
                // The weak reference may already be cleared, in which case nothing runs.
                val viewController = ((this.target as AdBridge).secondary as java.lang.ref.WeakReference<*>).get() as DraraTixBaseViewController?
                if (viewController != null) {
                    // The action works on the view controller, so it runs on the main thread.
                    withContext(
                        Dispatchers.Main,
                        OrientationLockAction(this.argument as String, viewController, this.flag, null) as suspend CoroutineScope.() -> Any?,
                    )
                }
            }

            else -> {
                if (!this.flag) {
                    DelayUtils.update(this.argument as ContentHolder, this.target as StateHolder)
                }
            }
        }
    }
}
