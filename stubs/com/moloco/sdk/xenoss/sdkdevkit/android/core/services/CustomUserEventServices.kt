// Stand-in for the ad renderer kit's custom user event contracts (the ad SDK is not to be had
// here): the user interactions that the VAST buttons report.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

interface CustomUserEventBuilderService {
    sealed class UserInteraction {
        class Button(val buttonType: ButtonType) : UserInteraction() {
            enum class ButtonType { SKIP, CLOSE }
        }
    }
}

interface CustomUserEventConfigService
