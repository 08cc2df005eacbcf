/*
 * Declares the analytics bindings. AnalyticsService sends through a new PersistentHttpRequest and
 * takes the custom user event builder and config services from the container. The lifecycle
 * tracker pairs the process lifecycle with a background-then-foreground listener. All three are
 * factories, so each lookup builds a fresh instance. The builder and config services must be bound
 * by another module in the same container, or resolution fails.
 */
package com.moloco.sdk.koin.modules

import androidx.lifecycle.ProcessLifecycleOwner
import com.moloco.sdk.internal.services.AnalyticsApplicationLifecycleTracker
import com.moloco.sdk.internal.services.AnalyticsApplicationLifecycleTrackerImpl
import com.moloco.sdk.internal.services.SingleObserverBackgroundThenForegroundAnalyticsListener
import com.moloco.sdk.internal.services.analytics.AnalyticsService
import com.moloco.sdk.internal.services.analytics.AnalyticsServiceImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventConfigService
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val AnalyticsModule: Module = module {
    factory<AnalyticsService> {
        AnalyticsServiceImpl(
            persistentHttpRequestService = PersistentHttpRequest(),
            customUserEventBuilderService = get<CustomUserEventBuilderService>(),
            customUserEventConfigService = get<CustomUserEventConfigService>(),
        )
    }
    factoryOf(::SingleObserverBackgroundThenForegroundAnalyticsListener)
    // Each tracker gets the same process-wide lifecycle, read when the tracker is resolved, but
    // its own newly built listener.
    factory<AnalyticsApplicationLifecycleTracker> {
        AnalyticsApplicationLifecycleTrackerImpl(
            lifecycle = ProcessLifecycleOwner.get().lifecycle,
            analyticsBackgroundForegroundListener = get<SingleObserverBackgroundThenForegroundAnalyticsListener>(),
        )
    }
}
