/*
 * Builds a map of cache parameters for one tracked event from two optional sources, the response
 * itself and its adaptive resources, logs it, then hands it to the callback on the collector's
 * main dispatcher; the map may be empty but is always delivered.
 */
package io.bidmachine

import hm.i_2
import kotlinx.coroutines.withContext
import tasks.CancellableRunnable

internal class CacheParamsCollectCoroutine(
    private val collector: AdResponseCacheParamsCollector,
    private val eventType: TrackEventType,
    private val adResponse: AdResponse?,
    private val callback: AdResponseCacheParamsCollector.Callback,
) : CancellableRunnable() {

    override suspend fun collectCacheParams(input: i_2) {
        val resultCacheParams = buildMap<String, String> {
            // Each source runs only when the collector enables it for this event type, and
            // runCatching swallows adapter failures, so one failing source leaves the other's
            // entries intact.
            if (collector.adResponseCacheEnabledEvents.contains(eventType)) {
                runCatching {
                    adResponse?.let { adResponseNotNull ->
                        collector.adResponseCacheParamsAdapter
                            .getCacheParams(adResponseNotNull)
                            .takeUnless { it.isNullOrEmpty() }
                            ?.let { putAll(it) }
                    }
                }
            }

            // Added second, so a key produced by both adapters keeps the adaptive-resources value.
            if (collector.adaptiveResourcesCacheEnabledEvents.contains(eventType)) {
                runCatching {
                    adResponse
                        ?.adObject
                        ?.params
                        ?.adaptiveResources
                        ?.let { adaptiveResources ->
                            collector.adaptiveResourcesCacheParamsAdapter
                                .getCacheParams(adaptiveResources)
                                .takeUnless { it.isNullOrEmpty() }
                                ?.let { putAll(it) }
                        }
                }
            }
        }

        collector.logger.d("AdResponseCacheParamsCollector") { "Generated cache params: $resultCacheParams" }
        withContext(collector.mainDispatcher) {
            callback.onCacheParams(this@CacheParamsCollectCoroutine, resultCacheParams)
        }
    }
}
