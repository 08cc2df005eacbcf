// Stand-in for the ad renderer kit's companion part controller (the ad SDK is not to be had here).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

class CompanionController
