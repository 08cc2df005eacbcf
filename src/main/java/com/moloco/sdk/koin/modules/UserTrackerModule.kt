/*
 * Registers the user-tracking classes in a Koin module so callers resolve them by interface type;
 * Koin fills each constructor's parameters from the container.
 */
package com.moloco.sdk.koin.modules

import com.moloco.sdk.internal.services.usertracker.UUIDUserIdentifierGenerator
import com.moloco.sdk.internal.services.usertracker.UserIdentifierRepository
import com.moloco.sdk.internal.services.usertracker.UserIdentifierRepositoryImpl
import com.moloco.sdk.internal.services.usertracker.UserTrackerIdentifierGenerator
import com.moloco.sdk.internal.services.usertracker.UserTrackerService
import com.moloco.sdk.internal.services.usertracker.UserTrackerServiceImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val userTrackerModule: Module =
    module {
        // Singleton scope: one repository instance per Koin container, created on first request
        // and reused afterward.
        singleOf(::UserIdentifierRepositoryImpl) {
            bind<UserIdentifierRepository>()
        }
        // Factory scope: each request builds a new generator instance.
        factoryOf(::UUIDUserIdentifierGenerator) {
            bind<UserTrackerIdentifierGenerator>()
        }
        // Also a singleton, so every consumer shares one service instance.
        singleOf(::UserTrackerServiceImpl) {
            bind<UserTrackerService>()
        }
    }
