// Stand-in for the Moloco SDK's service contracts and the services that its Koin modules bind
// beside the ones in src/main/java (the ad SDK is not to be had here). Each answers from Android
// as plainly as it can; the analytics tracker only watches the process lifecycle.
package com.moloco.sdk.internal.services

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface DeviceInfoService {
    suspend operator fun invoke(): DeviceInfo
}

data class DeviceInfo(
    val manufacturer: String,
    val model: String,
    val hardware: String,
    val isTablet: Boolean,
    val os: String,
    val osVersion: String,
    val apiLevel: Int,
    val language: String,
    val carrier: String,
    val dpi: Float,
)

interface AudioService {
    fun isMediaVolumeOnMute(): Boolean
}

interface AdDataService {
    fun advertisingData(): AdData
}

interface NetworkInfoService

class NetworkInfoServiceImpl(private val context: Context) : NetworkInfoService

interface ScreenInfoService

class ScreenInfoServiceImpl(private val context: Context) : ScreenInfoService

interface TimeProviderService {
    operator fun invoke(): Long
}

class TimeProviderServiceImpl : TimeProviderService {
    override fun invoke(): Long = System.currentTimeMillis()
}

interface AnalyticsApplicationLifecycleTracker {
    fun startObserving()
}

class SingleObserverBackgroundThenForegroundAnalyticsListener : DefaultLifecycleObserver

class AnalyticsApplicationLifecycleTrackerImpl(
    private val lifecycle: Lifecycle,
    private val analyticsBackgroundForegroundListener: SingleObserverBackgroundThenForegroundAnalyticsListener,
) : AnalyticsApplicationLifecycleTracker {
    override fun startObserving() {
        lifecycle.addObserver(analyticsBackgroundForegroundListener)
    }
}
