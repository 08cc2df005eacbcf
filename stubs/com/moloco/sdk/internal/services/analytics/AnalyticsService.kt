// Stand-in for the Moloco SDK's analytics service (the ad SDK and its servers are not to be had
// here): it holds what the analytics module hands it and sends nothing.
package com.moloco.sdk.internal.services.analytics

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventConfigService
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest

interface AnalyticsService

class AnalyticsServiceImpl(
    val persistentHttpRequestService: PersistentHttpRequest,
    val customUserEventBuilderService: CustomUserEventBuilderService,
    val customUserEventConfigService: CustomUserEventConfigService,
) : AnalyticsService
