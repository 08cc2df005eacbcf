/*
 * Looks up the device advertising ID through Google Play services and reports it only when the
 * lookup succeeds and ad tracking is not limited.
 */
package com.moloco.sdk.internal.services

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdDataServiceImpl(private val context: Context) : AdDataService {

    @SuppressLint("HardwareIds")
    override fun advertisingData(): AdData {
        // Any exception from the lookup becomes null, which ends in Unavailable.
        val adInfo = runCatching {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        }.getOrNull()

        return adInfo?.takeUnless {
            it.isLimitAdTrackingEnabled
        }?.id?.let {
            AdData.Available(it)
        } ?: AdData.Unavailable
    }
}
