// Stand-in for the Moloco SDK's client metrics names (the ad SDK is not to be had here): the count,
// timer and tag names of the web view event handler, in snake case.
package com.moloco.sdk.internal.client_metrics_data

enum class AcmCount(val eventName: String) {
    WebviewEventHandled("webview_event_handled"),
    WebviewEventMultipleHandlers("webview_event_multiple_handlers"),
}

enum class AcmTimer(val eventName: String) {
    WebviewEventHandled("webview_event_handled"),
    WebviewEventHandlerLatency("webview_event_handler_latency"),
}

enum class AcmTag(val tagName: String) {
    Result("result"),
    Reason("reason"),
}
