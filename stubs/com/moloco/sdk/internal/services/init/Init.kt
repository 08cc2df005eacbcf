// Stand-in for the Moloco SDK's init services (the ad SDK and its init servers are not to be had
// here): they hold what the init module hands them and reach no server.
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.TimeProviderService
import com.moloco.sdk.internal.services.usertracker.UserTrackerService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.HttpClient

interface InitApi

class InitApiImpl(
    val deviceInfoService: DeviceInfoService,
    val appInfoService: AppInfoService,
    val userTrackerDataProvider: UserTrackerService,
    val sdkVersion: String,
    val endpoint: String,
    val timeoutMillis: Long,
    val httpClient: HttpClient,
) : InitApi

interface InitService

class InitServiceImpl(val initApi: InitApi) : InitService

interface InitTrackingApi

class InitTrackingApiImpl(
    val notiBaseUrl: String,
    val applicationId: String,
    val timeProvider: TimeProviderService,
) : InitTrackingApi
