// Stand-in for the Moloco SDK's default time provider factory (the ad SDK is not to be had here).
package com.moloco.sdk.koin.modules

import com.moloco.sdk.internal.services.TimeProviderService
import com.moloco.sdk.internal.services.TimeProviderServiceImpl

fun newDefaultTimeProvider(): TimeProviderService = TimeProviderServiceImpl()
