/*
 * Maps an integer to one of four values behind a no-argument function; the companion holds one
 * shared instance per value.
 */
package io.bidmachine

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Supplies build information; [type] selects which value is returned.
 */
internal class BuildInfoSupplier(val type: Int) : () -> Any {

    override fun invoke(): Any = when (type) {
        // Builds a new scope on each call, so two invocations give independent scopes; types
        // outside 0 to 2 yield the SDK version string.
        0 -> CoroutineScope(SupervisorJob() + Dispatchers.IO)
        1 -> Build.MANUFACTURER
        2 -> Build.MODEL
        else -> Build.VERSION.SDK_INT.toString()
    }

    companion object {
        @JvmField
        val IO_SCOPE = BuildInfoSupplier(0)

        @JvmField
        val MANUFACTURER = BuildInfoSupplier(1)

        @JvmField
        val MODEL = BuildInfoSupplier(2)

        @JvmField
        val SDK_VERSION = BuildInfoSupplier(3)
    }
}
