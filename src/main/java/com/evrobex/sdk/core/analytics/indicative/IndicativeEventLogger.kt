/*
 * Builds analytics events as JSON and hands them to IndicativeConfig for sending. initialize
 * stores the context, the API key and three private SharedPreferences files in the shared
 * IndicativeConfig singleton. It also makes sure a random UUID exists and posts a
 * PendingEventsTimer to a Handler. logEvent reads that same singleton for cached common
 * properties, the unique id and the key, so it relies on initialize having run with a non-null
 * context and key. Each check of the singleton's context field is made under a lock on the
 * IndicativeConfig class.
 */
package com.evrobex.sdk.core.analytics.indicative

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.util.Log
import com.evrobex.sdk.core.analytics.SdkAnalyticsUtils
import com.evrobex.sdk.core.analytics.manager.AnalyticsManager
import com.evrobex.sdk.core.analytics.manager.EventLogger
import events.IndicativeConfig
import events.PendingEventsTimer
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.UUID

object IndicativeEventLogger : EventLogger {

    // The endpoint's base (scheme and host) that events.SendEventTask posts to.
    var domain: String? = null

    override fun initialize(
        context: Context?,
        key: String?,
        domain: String?
    ) {
        // With a null context or key the call does nothing and leaves the singleton as it was.
        if (context != null && key != null) {
            val config = IndicativeConfig.getInstance()
            this.domain = domain
            config.second = key
            config.first = context
            // third holds "indicative_events", fourth holds the unique-id store, and fifth holds
            // the cached common properties that logEvent copies into each event.
            config.third = context.getSharedPreferences(
                "indicative_events",
                Context.MODE_PRIVATE
            )
            config.fourth = context.getSharedPreferences(
                "indicative_unique",
                Context.MODE_PRIVATE
            )
            config.fifth = context.getSharedPreferences(
                "indicative_prop_cache",
                Context.MODE_PRIVATE
            )

            // Checked under the class lock so the UUID is written at most once even if another
            // initialize or logEvent runs at the same time; an existing "uuid" is kept, so the id
            // survives restarts.
            synchronized(IndicativeConfig::class.java) {
                if (IndicativeConfig.getInstance().first == null) {
                    Log.v("Indicative", "Indicative instance has not been initialized; not setting up unique id")
                } else {
                    val prefs = IndicativeConfig.getInstance().fourth as SharedPreferences
                    val indicativeIdentifier = prefs.getString("uuid", null)
                    if (indicativeIdentifier == null) {
                        val indicativeUUID = UUID.randomUUID().toString()
                        prefs
                            .edit()
                            .putString("uuid", indicativeUUID)
                            .apply()
                    }
                }
            }

            // Handler() binds to the calling thread's Looper, so initialize must be called on a
            // thread that has one.
            val handler = Handler()
            handler.post(
                PendingEventsTimer(
                    config,
                    config.first as Context,
                    handler
                )
            )
        }
    }

    override fun logEvent(
        eventName: String,
        data: Map<String, Any>?,
        action: AnalyticsManager.Action,
        context: String
    ) {
        var properties = data

        if (properties == null) {
            properties = HashMap()
        }

        val superProperties =
            SdkAnalyticsUtils.getSuperProperties(
            )

        // Map plus lets the right side win: super {"plan":"free"} with data {"plan":"pro"} gives
        // "pro".
        val allProperties = superProperties + properties
        val instanceId: String? = SdkAnalyticsUtils.getInstanceId()

        var commonProperties: MutableMap<String, Any?>

        synchronized(IndicativeConfig::class.java) {
            if (IndicativeConfig.getInstance().first == null) {
                Log.v("Indicative", "Indicative instance has not been initialized; not getting common props")
                commonProperties = HashMap()
            } else {
                // Copied into a new HashMap so the putAll below changes only this event's map.
                commonProperties = HashMap((IndicativeConfig.getInstance().fifth as SharedPreferences).all)
            }
        }

        // Event and super properties take precedence over cached common properties
        commonProperties.putAll(allProperties)

        // A null or empty instance id falls back to the stored ids; the result is null when no
        // context has been set.
        val uniqueIdentifier: String? = (
            if (instanceId == null || instanceId.isEmpty()) {
                var id: String? = null
                synchronized(IndicativeConfig::class.java) {
                    if (IndicativeConfig.getInstance().first == null) {
                        Log.v("Indicative", "Indicative instance has not been initialized; not setting up unique id")
                        id = null
                    } else {
                        val primaryId =
                            (IndicativeConfig.getInstance().fourth as SharedPreferences).getString("indicative_unique", null)
                        val fallbackId =
                            (IndicativeConfig.getInstance().fourth as SharedPreferences).getString("uuid", null)
                        // A stored "indicative_unique" value is preferred; if it is missing or
                        // empty, the UUID created in initialize is used.
                        id = if (primaryId == null || primaryId.isEmpty()) fallbackId else primaryId
                    }
                }
                id
            } else {
                instanceId
            }
            )

        val apiKey: String? = IndicativeConfig.getInstance().second as String?
        val eventTime: Long = System.currentTimeMillis()

        val event = JSONObject()

        try {
            // JSONObject.put with a null value removes the key, so a missing API key or unique id
            // leaves that field out.
            event.put("apiKey", apiKey)
            event.put("eventName", eventName)
            event.put("eventTime", eventTime)
            event.put("eventUniqueId", uniqueIdentifier)

            // An event with no properties at all is sent without a "properties" field.
            if (!commonProperties.isEmpty()) {
                val propertiesObject = JSONObject()

                for (entry in commonProperties.entries) {
                    propertiesObject.put(entry.key, entry.value)
                }

                event.put("properties", propertiesObject)
            }
        } catch (e: JSONException) {
            // The fields put before the failure are kept, and the partial event is still sent
            // below.
            Log.v("Indicative", "Event" + e.message, e.fillInStackTrace())
        }

        // This runs even when initialize never set a context.
        IndicativeConfig.send(event.toString())
    }

}
