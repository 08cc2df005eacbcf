package ad.internal

import defaults.DefaultValue
import io.parseVersion
import logging.ErrorLogger
import versioning.Version

/**
 * Reads the clock again on each call.
 */
internal val canceledProvider: () -> Long = { System.currentTimeMillis() }

internal val accPropertiesProvider: () -> Version = {
    parseVersion("3.8.0") ?: run {
        ErrorLogger.instance.error("Unexpected version parsing error: 3.8.0")
        Version(0, 0, 0)
    }
}

internal val defaultAction: () -> DefaultValue = { DefaultValue() }
