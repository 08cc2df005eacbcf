/*
 * Bundles three unrelated coroutine bodies behind one type, chosen by the secondary constructor
 * used. Kind 0 forwards to the tracker, kind 1 looks up and loads an ad, and kind 2 runs a
 * runnable after a delay and then unregisters it. The owner, subject, time and extra fields mean
 * different things for each kind, so each branch casts them back to the types its constructor
 * took.
 */
package app.tracking

import android.webkit.WebView
import app.adloading.AdIdResult
import app.adloading.AdLoader
import app.adloading.EmptyResult
import app.adloading.ErrorResult
import app.interaction.ActionInfo
import app.runnables.SuspendRunnable
import app.scheduler.Runnable2
import com.draratix.android.sdk.core.DraraTixController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ControllerTask private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val subject: Any?,
    private val time: Long,
    private val extra: Any?,
) : suspend (CoroutineScope) -> Any? {

    constructor(tracker: EngagedClickTracker, webView: WebView, info: ActionInfo, time: Long) :
        this(0, tracker, webView, time, info)

    constructor(time: Long, runnable: Runnable, registry: Runnable2) :
        this(2, null, runnable, time, registry)

    /**
     * Here time carries a timeout in seconds, which branch 1 multiplies by 1000, so 5 becomes 5000
     * before the lookup.
     */
    constructor(loader: AdLoader, placement: String, timeoutSeconds: Long, controller: DraraTixController) :
        this(1, loader, placement, timeoutSeconds, controller)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (this.kind) {
            0 -> {
                val tracker = this.owner as EngagedClickTracker
                val webView = this.subject as WebView
                val info = this.extra as ActionInfo
                tracker.track(webView, info, this.time)
                return Unit
            }

            1 -> {
                val loader = this.owner as AdLoader
                val placement = this.subject as String
                val result = loader.lookup(placement, this.time * 1000L)
                // Any lookup result other than an ad id yields EmptyResult. Only an error from the
                // load itself is returned as it is.
                if (result !is AdIdResult) return EmptyResult
                val controller = this.extra as DraraTixController
                val outcome = loader.load(result.adId, controller)
                if (outcome is ErrorResult) return outcome
                return EmptyResult
            }

            else -> {
                val registry = this.extra as Runnable2
                val runnable = this.subject as Runnable
                try {
                    if (this.time > 0L) {
                        delay(this.time)
                    }
                } catch (e: Throwable) {
                    try {
                        registry.remove(runnable)
                    } catch (ignored: Throwable) {
                    }
                    throw e
                }
                // Failures of the runnable itself are not passed on.
                try {
                    if (runnable is SuspendRunnable) {
                        // A suspend runnable that was cancelled is skipped but is still removed
                        // below.
                        if (!runnable.cancelled.get()) {
                            runnable.execute(scope.coroutineContext)
                        }
                    } else {
                        runnable.run()
                    }
                } catch (ignored: Throwable) {
                }
                try {
                    registry.remove(runnable)
                } catch (ignored: Throwable) {
                }
                return Unit
            }
        }
    }
}
