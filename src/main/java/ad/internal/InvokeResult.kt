/*
 * Exposes three value factories: current wall-clock milliseconds, a fixed app version, and a new
 * DefaultValue on each call.
 */
package ad.internal

import defaults.DefaultValue
import io.parseVersion
import logging.ErrorLogger
import versioning.AppVersion

internal val canceledProvider: () -> Long = { System.currentTimeMillis() }

internal val accPropertiesProvider: () -> AppVersion = {
    parseVersion("3.8.0") ?: run {
        ErrorLogger.instance.error("Unexpected version parsing error: 3.8.0")
        AppVersion(0, 0, 0)
    }
}

internal val defaultAction: () -> DefaultValue = { DefaultValue() }
