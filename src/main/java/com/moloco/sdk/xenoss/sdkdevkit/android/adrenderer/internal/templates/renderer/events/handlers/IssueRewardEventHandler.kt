package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.EventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Event handler for issueReward events.
 * Processes and manages reward events from JavaScript components, providing
 * a reactive stream of reward notifications.
 *
 * @property rewardEvents Mutable shared flow for emitting reward events.
 * @property rewards Immutable shared flow exposed for observing reward events from external components.
 * @property scope Coroutine scope for emitting reward events asynchronously (default: Dispatchers.Main).
 */
internal class IssueRewardEventHandler(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
) : EventHandler {
    override fun getSupportedEvents(): Set<String> = setOf("issueReward")

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and a reward emitted with no collector is dropped.
     */
    private val rewardEvents = MutableSharedFlow<Unit>()
    val rewards = rewardEvents.asSharedFlow()

    override fun handleEvent(json: JSONObject) {
        // getString throws if "event" is missing.
        if (json.getString("event") != getSupportedEvents().first()) {
            MolocoLogger.debug(getHandlerName(), "Event not supported: ${json.getString("event")}")
            return
        }
        MolocoLogger.debug(getHandlerName(), "issueReward event received from JavaScript")
        // Launched so handleEvent returns without waiting on a slow collector; emit runs on the
        // scope's dispatcher, Main by default.
        scope.launch {
            rewardEvents.emit(Unit)
        }
    }

    override fun getHandlerName(): String {
        return "IssueRewardEventHandler"
    }
}
