/*
 * Registers the SDK's initialization objects as singletons in a Koin module, so each is created
 * once, on first resolve. The init API pulls device, app and user-tracker services from the
 * container, so those must be registered in the same Koin application before it is first
 * requested.
 */
package com.moloco.sdk.koin.modules

import com.moloco.sdk.internal.AdFactory
import com.moloco.sdk.internal.AdFactoryImpl
import com.moloco.sdk.internal.applicationPackageName
import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.init.InitApi
import com.moloco.sdk.internal.services.init.InitApiImpl
import com.moloco.sdk.internal.services.init.InitService
import com.moloco.sdk.internal.services.init.InitServiceImpl
import com.moloco.sdk.internal.services.init.InitTrackingApi
import com.moloco.sdk.internal.services.init.InitTrackingApiImpl
import com.moloco.sdk.internal.services.usertracker.UserTrackerService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.HttpClient
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val initModule = module {
    singleOf(::AdFactoryImpl) { bind<AdFactory>() }
    single<InitTrackingApi> {
        // The base URL keeps its region placeholder unfilled here, and the application id is the
        // app's package name.
        InitTrackingApiImpl(
            notiBaseUrl = "https://noti-{{region}}.adsmoloco.com/molocosdk/init",
            applicationId = applicationPackageName(),
            timeProvider = newDefaultTimeProvider(),
        )
    }
    single<InitApi> {
        // Named arguments match the first three parameter positions, so the unnamed values after
        // them bind by position; reordering them would swap the version, endpoint, timeout and
        // client.
        InitApiImpl(
            deviceInfoService = get<DeviceInfoService>(),
            appInfoService = get<AppInfoService>(),
            userTrackerDataProvider = get<UserTrackerService>(),
            "1.6.2",
            "https://sdkapi.dsp-api.moloco.com/sdkapiserver/v1",
            // Request timeout in milliseconds
            5000L,
            HttpClient(),
        )
    }
    // Constructor injection resolves every InitServiceImpl parameter from the container, and bind
    // exposes that one instance as InitService.
    singleOf(::InitServiceImpl) { bind<InitService>() }
}
