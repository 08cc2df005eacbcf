/*
 * Runs as a coroutine body: it waits phaseMs, takes a base screenshot and starts a TrackerTask on
 * it in the given scope. It then takes up to six more shots 250 ms apart and compares each with
 * the previous one. The holder's screenshots, restarted flag, maxDiff, diffScore and ambientJob
 * are shared state that this code reads and writes.
 */
package app.tracking

import android.graphics.Bitmap
import android.webkit.WebView
import app.logging.DebugLog
import app.tasks.TrackerTask
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Compares periodic screenshots of the web view with the previous one and restarts the
 * check once the content has changed far enough.
 */
class AmbientPhaseCheck(
    private val phaseMs: Long,
    private val holder: EngagedClickTracker,
    private val webView: WebView,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val holder = this.holder
        val view = this.webView
        delay(this.phaseMs.milliseconds)
        val base = holder.screenshots.capture(view) ?: return
        DebugLog.log("EngagedClick", "ambient phase base Shot", false)
        scope.launch(block = TrackerTask(holder, view, base, 12))
        var previous: Bitmap = base
        repeat(6) {
            delay(250L.milliseconds)
            // A missing screenshot only skips this round.
            val shot = holder.screenshots.capture(view) ?: return@repeat
            val diff = holder.screenshots.compare(previous, shot)
            DebugLog.log("EngagedClick", "ambient phase computed diff=$diff", false)
            // The compareAndSet lets only a check that finds restarted false and a diff of 0.9 or
            // more do the restart. Other checks fall through and only record maxDiff.
            if (diff >= 0.9 && holder.restarted.compareAndSet(false, true)) {
                DebugLog.log("EngagedClick", "ambient phase RESTARTED", false)
                // If the web view reference is gone, the check ends without restarting, even
                // though restarted is now true.
                val restartView = holder.webViewRef?.get() ?: return
                holder.ambientJob?.cancel(null)
                holder.ambientJob = null
                holder.maxDiff = 0.0
                holder.diffScore = 0.0
                holder.ambientJob = holder.scope.launch(block = AmbientPhaseCheck(50L, holder, restartView))
                return
            }
            if (diff > holder.maxDiff) {
                holder.maxDiff = diff
            }
            previous = shot
        }
    }
}
