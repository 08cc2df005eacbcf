// Stand-in for the ad renderer kit's DEC part contracts (the ad SDK is not to be had here).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

interface DECViewModel

interface DECControllerEvent
