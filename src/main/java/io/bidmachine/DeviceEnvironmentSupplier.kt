/*
 * Reads one device environment value per call from the app context held by deviceInfo, returning
 * null where the telephony service or the reading is absent.
 */
package io.bidmachine

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import deviceutils.DeviceType
import deviceutils.displayMetrics
import deviceutils.telephonyManager

/**
 * Supplies a device environment value read from [deviceInfo]; [type] selects which one.
 */
internal class DeviceEnvironmentSupplier(
    private val deviceInfo: DeviceInfo,
    val type: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (type) {
        0 -> {
            val context = deviceInfo.appContext
            val uiModeManager: UiModeManager? = runCatching {
                context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
            }.getOrNull()
            // A television UI mode or the leanback feature wins over screen size, so a large TV is
            // reported as CTV, never TABLET.
            if ((uiModeManager != null &&
                        uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) ||
                context.packageManager.hasSystemFeature("android.software.leanback")
            ) {
                DeviceType.CTV
            } else {
                val configuration = context.resources.configuration
                // Uses smallest width, so orientation does not matter: a 720dp device is TABLET
                // and a 411dp one is PHONE_DEVICE; case 2 applies the same 600dp threshold as a
                // Boolean.
                if (configuration.smallestScreenWidthDp >= 600) {
                    DeviceType.TABLET
                } else {
                    DeviceType.PHONE_DEVICE
                }
            }
        }
        1 -> deviceInfo.appContext.telephonyManager()?.isNetworkRoaming
        2 -> {
            val configuration = deviceInfo.appContext.resources.configuration
            configuration.smallestScreenWidthDp >= 600
        }
        3 -> deviceInfo.appContext.telephonyManager()?.networkOperatorName
        4 -> {
            val context = deviceInfo.appContext
            try {
                val networkOperator = context.telephonyManager()?.networkOperator
                if (networkOperator != null && networkOperator.length >= 3) {
                    // Inserts a dash after the first three characters, so "12345" becomes "123-45"
                    // and exactly three characters give "123-"; shorter or absent values, or any
                    // exception, yield null.
                    networkOperator.substring(0, 3) + "-" + networkOperator.substring(3)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
        5 -> deviceInfo.appContext.displayMetrics().density
        6 -> deviceInfo.appContext.resources.displayMetrics.densityDpi
        7 -> deviceInfo.appContext.telephonyManager()?.simOperatorName
        else -> deviceInfo.appContext.telephonyManager()?.simCountryIso
    }
}
