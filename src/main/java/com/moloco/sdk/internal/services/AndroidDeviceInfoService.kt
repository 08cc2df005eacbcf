/*
 * Builds a DeviceInfo snapshot from build constants, the default locale, the telephony service and
 * display metrics. Each call reads fresh values, except the tablet flag, which is read once from
 * resources.
 */
package com.moloco.sdk.internal.services

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.moloco.sdk.R
import java.util.Locale

class AndroidDeviceInfoService(
    private val context: Context
) : DeviceInfoService {

    /**
     * Read on first use, then cached for the lifetime of this instance.
     */
    private val isTablet by lazy {
        context.resources.getBoolean(R.bool.isTablet)
    }

    override suspend fun invoke(): DeviceInfo {
        return DeviceInfo(
            manufacturer = Build.MANUFACTURER ?: "",
            model = Build.MODEL ?: "",
            hardware = Build.HARDWARE ?: "",
            isTablet = isTablet,
            os = "android",
            osVersion = Build.VERSION.RELEASE,
            apiLevel = Build.VERSION.SDK_INT,
            language = Locale.getDefault().language,
            carrier = ContextCompat.getSystemService(context, TelephonyManager::class.java)?.networkOperatorName
                ?: "",
            dpi = Resources.getSystem().displayMetrics.density
        )
    }
}
