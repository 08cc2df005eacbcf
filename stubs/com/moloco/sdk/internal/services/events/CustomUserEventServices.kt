// Stand-in for the Moloco SDK's custom user event services (the ad SDK and its event servers are
// not to be had here): the builder records nothing and the config has no events enabled.
package com.moloco.sdk.internal.services.events

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventConfigService

class CustomUserEventBuilderServiceImpl : CustomUserEventBuilderService

class CustomUserEventConfigServiceImpl : CustomUserEventConfigService
