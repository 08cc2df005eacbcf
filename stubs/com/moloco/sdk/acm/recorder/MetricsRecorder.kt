// Stand-in for the Moloco SDK's client metrics recorder (the ad SDK and its metrics servers are not
// to be had here): the contract that the web view event handler records through.
package com.moloco.sdk.acm.recorder

import com.moloco.sdk.acm.CountEvent
import com.moloco.sdk.acm.TimerEvent

interface MetricsRecorder {
    fun startTimerEvent(name: String): TimerEvent

    fun recordTimerEvent(event: TimerEvent)

    fun recordCountEvent(event: CountEvent)
}
