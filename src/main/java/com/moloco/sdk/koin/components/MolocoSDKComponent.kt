/*
 * Sets up a dependency container for the SDK and exposes its services. Constructing the component
 * first initializes the SDK's own Koin context with the Android context, then passes that same
 * Koin instance to the Xenoss context. Every injected property and the ad factory resolve from
 * that one container when first read.
 */
package com.moloco.sdk.koin.components

import android.content.Context
import com.moloco.sdk.Init
import com.moloco.sdk.internal.AdFactory
import com.moloco.sdk.internal.services.AnalyticsApplicationLifecycleTracker
import com.moloco.sdk.internal.services.AppInfoService
import com.moloco.sdk.internal.services.AudioService
import com.moloco.sdk.internal.services.DeviceInfoService
import com.moloco.sdk.internal.services.init.InitService
import com.moloco.sdk.internal.services.init.InitTrackingApi
import com.moloco.sdk.internal.services.usertracker.UserTrackerService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.koin.XenossKoinContext
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventConfigService
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class MolocoSDKComponent(context: Context) : KoinComponent {
    companion object {
        /**
         * Checks the backing field, so callers can test for the component without risking the
         * exception a read of an unassigned lateinit throws.
         */
        fun isSDKComponentInitialized(): Boolean = ::component.isInitialized

        lateinit var component: MolocoSDKComponent
    }

    /**
     * Must run before any injected value is read, because getKoin returns
     * MolocoSDKKoinContext.koin, which this init call prepares.
     */
    init {
        MolocoSDKKoinContext.init(context)
        XenossKoinContext.init(getKoin())
    }

    override fun getKoin(): Koin = MolocoSDKKoinContext.koin

    /**
     * Each by inject delegate is lazy: it resolves on first access and then keeps that instance.
     */
    val appInfoService: AppInfoService by inject()
    val deviceInfoService: DeviceInfoService by inject()
    val audioService: AudioService by inject()
    val userTrackerService: UserTrackerService by inject()

    val initTrackingApi: InitTrackingApi by inject()
    val initService: InitService by inject()

    fun adFactory(initResponse: Init.SDKInitResponse): AdFactory {
        // The init response is handed to the AdFactory definition as a Koin parameter.
        val _adFactory: AdFactory by inject { parametersOf(initResponse) }
        return _adFactory
    }

    val userEventConfigService: CustomUserEventConfigService by inject()
    val customUserEventBuilderService: CustomUserEventBuilderService by inject()
    val appLifecycleTrackerService: AnalyticsApplicationLifecycleTracker by inject()

    /**
     * Built directly with its constructor, not taken from Koin, so each call gets a new object.
     */
    fun persistentHttpRequest(): PersistentHttpRequest = PersistentHttpRequest()
}
