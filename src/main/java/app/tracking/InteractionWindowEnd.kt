/*
 * The reported type and count come from the tracker's interaction state as read after the delay,
 * not at construction, so changes during the window are included. Elapsed time uses the
 * elapsedRealtime clock, so tapTime must come from that clock as well.
 */
package app.tracking

import android.os.SystemClock
import app.interaction.InteractionEvent
import app.kinds.InteractionKinds
import app.logging.DebugLog
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits for the interaction window to pass, then reports the interaction with the
 * time elapsed since [tapTime].
 */
class InteractionWindowEnd(
    private val tracker: EngagedClickTracker,
    private val event: Int,
    private val tapTime: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tracker = this.tracker
        delay(tracker.interactionWindowMs.milliseconds)
        val state = tracker.interactionState
        val elapsed = SystemClock.elapsedRealtime() - this.tapTime
        tracker.report(InteractionEvent(this.event, state.type, state.count, null, null, elapsed))
        DebugLog.log("EngagedClick", "endInteractionWindow: ".plus(InteractionKinds.nameOf(this.event)), false)
    }
}
