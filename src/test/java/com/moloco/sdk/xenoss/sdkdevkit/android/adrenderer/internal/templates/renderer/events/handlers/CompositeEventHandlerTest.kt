/*
 * Drives CompositeEventHandler with raw JSON webview events and a recorder that keeps every count
 * event it receives. A supported event must reach its handler and be counted with success, handler
 * and event tags. An event that no handler in the set claims must be counted as a failure with the
 * reason no_handler.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import com.moloco.sdk.acm.CountEvent
import com.moloco.sdk.acm.TimerEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidHost::class)
class CompositeEventHandlerTest {
    private val counts = ArrayList<CountEvent>()
    /**
     * Count events are kept and timer events are started and dropped, so each test can assert on
     * the single count its one event produced.
     */
    private val recorder = object : MetricsRecorder {
        override fun startTimerEvent(name: String) = TimerEvent(name)

        override fun recordTimerEvent(event: TimerEvent) {
        }

        override fun recordCountEvent(event: CountEvent) {
            counts.add(event)
        }
    }

    @Test
    fun anIssueRewardEventEmitsAReward() = runBlocking {
        val rewardHandler = IssueRewardEventHandler(this)
        // Started undispatched, so the collector is subscribed to rewards before handleEvent runs,
        // and the first value it sees is the one this event emits.
        val reward = async(start = CoroutineStart.UNDISPATCHED) { rewardHandler.rewards.first() }

        CompositeEventHandler(setOf(rewardHandler), recorder).handleEvent("""{"event":"issueReward"}""")

        assertEquals(Unit, reward.await())
        // The success tags name the handler class that took the event, besides the event name
        // parsed from the JSON.
        assertEquals(mapOf("result" to "success", "handler" to "IssueRewardEventHandler", "event" to "issueReward"), counts.single().tags)
    }

    @Test
    fun anEventThatNoHandlerSupportsIsCountedAsAFailure() {
        // The handler here is built without a scope, and closeAd matches no handler in the set.
        CompositeEventHandler(setOf(IssueRewardEventHandler()), recorder).handleEvent("""{"event":"closeAd"}""")

        assertEquals("webview_event_handled", counts.single().name)
        assertEquals(mapOf("result" to "failure", "reason" to "no_handler", "event" to "closeAd"), counts.single().tags)
    }
}
