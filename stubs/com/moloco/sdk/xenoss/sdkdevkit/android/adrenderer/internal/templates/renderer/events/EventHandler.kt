// Stand-in for the ad renderer kit's web view event handler contract (the ad SDK is not to be had
// here): the handlers in src/main/java implement it.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events

import org.json.JSONObject

interface EventHandler {
    fun getSupportedEvents(): Set<String>

    fun handleEvent(json: JSONObject)

    fun getHandlerName(): String
}
