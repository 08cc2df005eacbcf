/*
 * Checks the native timers that a page's script can start, stop and update. Building the holder on
 * the registry is what registers the timer object with the script engine. Each timer calls back a
 * named page function, which appends to a script array. The test reads that array from the test
 * thread, polling it until it fills or 10 seconds pass.
 */
package app.ads

import bridge.EventRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The page's native timers (HYPRNativeTimer), which the SDK core registers in its JS engine.
 */
@RunWith(AndroidHost::class)
class NativeTimerTest {
    private val registry = EventRegistry().apply {
        // The holder's constructor registers the timer object on this registry; its timers run on
        // the Default dispatcher.
        MultiRoleHolder(this, CoroutineScope(Dispatchers.Default))
        evaluateScript("var fired = []; function onTimer() { fired.push('t'); }")
    }

    private fun fired() = registry.evaluateScript("fired.join(',')") as String

    private fun awaitFired(): String {
        val deadline = System.currentTimeMillis() + 10_000
        // The callback fires on a coroutine thread, so the test polls until something arrives or
        // the 10-second deadline passes.
        while (fired().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        return fired()
    }

    @Test
    fun aStartedTimerCallsThePageBack() {
        registry.evaluateScript("HYPRNativeTimer.startNativeTimer('t1', 50, 'onTimer')")
        assertEquals("t", awaitFired())
    }

    @Test
    fun aStoppedTimerStaysSilentAndAnUpdatedOneRunsItsCallbackAgain() {
        // The timer is stopped within the same script, long before its 300 ms period could elapse.
        registry.evaluateScript("HYPRNativeTimer.startNativeTimer('t2', 300, 'onTimer'); HYPRNativeTimer.stopTimer('t2')")
        // Waiting twice the period would leave time for a stopped timer to fire, had it not been
        // cancelled.
        Thread.sleep(600)
        assertEquals("", fired())
        // Updating the stopped timer with a 50 ms period makes it run its callback again.
        registry.evaluateScript("HYPRNativeTimer.updateTimer('t2', 50)")
        assertEquals("t", awaitFired())
    }
}
