/*
 * Holds the SDK's single Koin container, built from the application context that init records.
 * Call init before the first read of koin, because the lazy block reads appContext, and an unset
 * lateinit throws.
 */
package com.moloco.sdk.koin.components

import android.content.Context
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.koin.modules.AnalyticsModule
import com.moloco.sdk.koin.modules.androidServicesModule
import com.moloco.sdk.koin.modules.initModule
import com.moloco.sdk.koin.modules.molocoXenossModule
import com.moloco.sdk.koin.modules.storageModule
import com.moloco.sdk.koin.modules.userTrackerModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication

internal object MolocoSDKKoinContext {
    private lateinit var appContext: Context

    /**
     * Built once, on first access. Later init calls replace appContext but leave the already-built
     * container on the old context.
     */
    val koin: Koin by lazy {
        koinApplication {
            androidContext(appContext)
            modules(androidServicesModule)
            modules(storageModule)
            modules(userTrackerModule)
            modules(molocoXenossModule)
            modules(initModule)
            modules(AnalyticsModule)
        }.koin
    }

    fun init(context: Context) {
        // A repeat call only logs an error and then still overwrites the stored context.
        if (::appContext.isInitialized) {
            MolocoLogger.error("MolocoSDKKoinContext", "Already initialized!")
        }
        appContext = context.applicationContext
    }
}
