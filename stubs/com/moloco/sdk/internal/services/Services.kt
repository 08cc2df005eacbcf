// Stand-in for the Moloco SDK's service contracts and the services that its Koin modules bind
// beside the ones in src/main/java (the ad SDK is not to be had here): the contracts that the
// built services implement, and plain holders for what the modules hand the others.
package com.moloco.sdk.internal.services

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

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

interface TimeProviderService

class TimeProviderServiceImpl : TimeProviderService

interface AnalyticsApplicationLifecycleTracker

class SingleObserverBackgroundThenForegroundAnalyticsListener : DefaultLifecycleObserver

class AnalyticsApplicationLifecycleTrackerImpl(
    private val lifecycle: Lifecycle,
    private val analyticsBackgroundForegroundListener: SingleObserverBackgroundThenForegroundAnalyticsListener,
) : AnalyticsApplicationLifecycleTracker
