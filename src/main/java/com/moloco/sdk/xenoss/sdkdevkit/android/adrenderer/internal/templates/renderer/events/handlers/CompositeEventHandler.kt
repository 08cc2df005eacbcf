package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import com.moloco.sdk.acm.CountEvent
import com.moloco.sdk.acm.TimerEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.client_metrics_data.AcmCount
import com.moloco.sdk.internal.client_metrics_data.AcmTag
import com.moloco.sdk.internal.client_metrics_data.AcmTimer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.EventHandler
import org.json.JSONObject

/**
 * Composite event handler that combines multiple event handlers and dispatches events to appropriate handlers.
 * This handler manages a collection of individual event handlers and routes incoming JSON events
 * to the correct handler based on the event name. If several handlers support the same event,
 * the first one is used.
 */
class CompositeEventHandler(
    private val handlers: Set<EventHandler>,
    private val metricsRecorder: MetricsRecorder,
) {
    // Maps each supported event name to the handlers that support it, built on first use
    private val handlersByEvent by lazy { return@lazy buildHandlersByEvent(this.handlers) }


    /**
     * Handles an incoming JSON event by dispatching it to the appropriate handler.
     *
     * This method parses the JSON string, extracts the "event" field and looks up the handlers
     * registered for that event. The first of them is called; a failure of the handler is
     * logged and recorded in the metrics instead of being thrown.
     *
     * @param json The JSON string containing the event data
     * @throws org.json.JSONException if the JSON cannot be parsed or has no "event" field
     * @see EventHandler.handleEvent
     * @see EventHandler.getSupportedEvents
     */
    fun handleEvent(json: String) {
        // Started before parsing, so a malformed payload or a missing "event" field throws out of
        // this method without recording this timer or any count.
        val eventHandledTimerEvent: TimerEvent = metricsRecorder.startTimerEvent(AcmTimer.WebviewEventHandled.eventName)
        val jsonObject = JSONObject(json)
        val eventName = jsonObject.getString("event")
        MolocoLogger.debug(LOG_TAG, "Event received: $eventName")

        // Keys exist only for names that some handler lists as supported, and matching is exact
        // and case-sensitive.
        val handlers = handlersByEvent[eventName]
        if (handlers.isNullOrEmpty()) {
            MolocoLogger.error(LOG_TAG, "Event not handled: $eventName")
            metricsRecorder.recordCountEvent(
                CountEvent(AcmCount.WebviewEventHandled.eventName)
                    .withTag(AcmTag.Result.tagName, "failure")
                    .withTag(AcmTag.Reason.tagName, "no_handler")
                    .withTag("event", eventName),
            )
            metricsRecorder.recordTimerEvent(
                eventHandledTimerEvent.withTag(AcmTag.Result.tagName, "failure")
                    .withTag(AcmTag.Reason.tagName, "no_handler")
                    .withTag("event", eventName),
            )
            // Returning here skips the handler latency timer, which is started only once a handler
            // is found.
            return
        }

        // Which handler comes first follows the iteration order of the handlers set, because each
        // lookup list is filtered from that set in order.
        if (handlers.size > 1) {
            MolocoLogger.warn(LOG_TAG, "Found multiple event handlers for event: $eventName, using first one")
            metricsRecorder.recordCountEvent(
                CountEvent(AcmCount.WebviewEventMultipleHandlers.eventName)
                    .withTag(AcmTag.Result.tagName, "failure")
                    .withTag("event", eventName),
            )
        }

        // Started just before the handler call so it times the handler alone, while
        // eventHandledTimerEvent also covers parsing and lookup.
        val handlerLatencyTimerEvent: TimerEvent = metricsRecorder.startTimerEvent(AcmTimer.WebviewEventHandlerLatency.eventName)
        val handler = handlers.first()
        // Only Exception subclasses are caught and recorded; an Error still propagates to the
        // caller.
        try {
            handler.handleEvent(jsonObject)
            MolocoLogger.info(LOG_TAG, "Event handled: $eventName")
            metricsRecorder.recordTimerEvent(
                handlerLatencyTimerEvent.withTag("event", eventName)
                    .withTag("handler", handler.getHandlerName())
                    .withTag(AcmTag.Result.tagName, "success"),
            )
            metricsRecorder.recordCountEvent(
                CountEvent(AcmCount.WebviewEventHandled.eventName)
                    .withTag(AcmTag.Result.tagName, "success")
                    .withTag("handler", handler.getHandlerName())
                    .withTag("event", eventName),
            )
            metricsRecorder.recordTimerEvent(
                eventHandledTimerEvent.withTag(AcmTag.Result.tagName, "success")
                    .withTag("handler", handler.getHandlerName())
                    .withTag("event", eventName),
            )
        } catch (e: Exception) {
            MolocoLogger.warn(LOG_TAG, "Event handling failed: $eventName", e)
            metricsRecorder.recordTimerEvent(
                handlerLatencyTimerEvent.withTag("event", eventName)
                    .withTag("handler", handler.getHandlerName())
                    .withTag(AcmTag.Reason.tagName, e.javaClass.simpleName)
                    .withTag(AcmTag.Result.tagName, "failure"),
            )
            metricsRecorder.recordCountEvent(
                CountEvent(AcmCount.WebviewEventHandled.eventName)
                    .withTag(AcmTag.Result.tagName, "failure")
                    .withTag(AcmTag.Reason.tagName, e.javaClass.simpleName)
                    .withTag("handler", handler.getHandlerName())
                    .withTag("event", eventName),
            )
            metricsRecorder.recordTimerEvent(
                eventHandledTimerEvent
                    .withTag(AcmTag.Result.tagName, "failure")
                    .withTag(AcmTag.Reason.tagName, e.javaClass.simpleName)
                    .withTag("handler", handler.getHandlerName())
                    .withTag("event", eventName),
            )
        }
    }

    companion object {
        const val LOG_TAG = "CompositeEventHandler"

        /**
         * Built once, lazily. A name listed by several handlers appears repeatedly after flatMap,
         * but associateWith keeps one key with the same filtered list, so duplicates are harmless.
         * Example: handlers A{x, y} and B{y} give x→[A] and y→[A, B].
         */
        private fun buildHandlersByEvent(handlers: Set<EventHandler>): Map<String, List<EventHandler>> {
            return handlers.flatMap { it.getSupportedEvents() }.associateWith { eventName ->
                handlers.filter { handler ->
                    handler.getSupportedEvents().contains(eventName)
                }
            }
        }
    }
}
