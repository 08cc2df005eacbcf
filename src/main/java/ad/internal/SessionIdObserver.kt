/*
 * Counts down a stored session budget on each session start and replaces the cached identifier
 * once the budget is spent. Events do nothing until context is set.
 */
package ad.internal

import android.content.Context
import io.bidmachine.BidMachineSharedPreferenceKt
import io.bidmachine.SessionManager

class SessionIdObserver : SessionManager.Observer {

    var bmifv: String? = null

    var context: Context? = null
    var sessionLimit: Int = 0

    // Regenerates the identifier once its session count has run out.
    override fun onSessionEvent(status: SessionManager.Status) {
        if (status == SessionManager.Status.START) {
            context?.let { ctx ->
                BidMachineSharedPreferenceKt.decreaseBMIFVTtlSessionCountRemaining(ctx)
                // With sessionLimit 3, regeneration happens once the remaining count drops to 0 or
                // below; a limit of 0 never regenerates.
                if (sessionLimit > 0 && BidMachineSharedPreferenceKt.getBMIFVTtlSessionCountRemaining(ctx) <= 0) {
                    bmifv = BidMachineSharedPreferenceKt.generateBMIFV(ctx, sessionLimit)
                }
            }
        }
    }
}
