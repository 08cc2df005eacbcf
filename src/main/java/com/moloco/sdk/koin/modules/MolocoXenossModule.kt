/*
 * Registers two Koin bindings so that requests for the custom user event builder and config
 * interfaces receive these implementations, with their constructor arguments resolved from the
 * container.
 */
package com.moloco.sdk.koin.modules

import com.moloco.sdk.internal.services.events.CustomUserEventBuilderServiceImpl
import com.moloco.sdk.internal.services.events.CustomUserEventConfigServiceImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventConfigService
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val molocoXenossModule: Module = module {
    // Factory scope means every request for the builder interface constructs a fresh
    // implementation.
    factoryOf(::CustomUserEventBuilderServiceImpl) { bind<CustomUserEventBuilderService>() }

    // Single scope means one config implementation is created when first requested, and that same
    // instance is returned to every later caller.
    singleOf(::CustomUserEventConfigServiceImpl) { bind<CustomUserEventConfigService>() }
}
