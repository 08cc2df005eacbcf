// Stand-in for the BidMachine SDK's analytics (a service that is not here): SdkCore starts it
// once; it only remembers that it was started.
package io.bidmachine.analytics

import android.content.Context

object BidMachineAnalytics {
    @JvmStatic
    var initialized = false

    @JvmStatic
    fun initialize(context: Context) {
        initialized = true
    }
}
