/*
 * Bundles one backend request's type, URL, method, path segments, queries, headers, body, timeout
 * and timestamp into one serializable value.
 */
package com.evrobex.sdk.billing.service

import com.evrobex.sdk.core.analytics.events.SdkBackendRequestType
import java.io.Serializable

/**
 * Java serialization fails at runtime unless every body map value is itself serializable.
 */
internal class RequestData(
    val sdkBackendRequestType: SdkBackendRequestType,
    val baseUrl: String,
    val timeoutInMillis: Int,
    val endPoint: String?,
    val httpMethod: String,
    val paths: List<String>,
    val queries: Map<String, String>,
    val header: Map<String, String>,
    val body: Map<String, Any>,
    val timestamp: Long,
): Serializable
