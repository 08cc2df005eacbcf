// Stand-in for the ad renderer kit's Koin holder (the ad SDK is not to be had here): it keeps the
// Koin that the Moloco SDK component hands it.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.koin

import org.koin.core.Koin

object XenossKoinContext {
    lateinit var koin: Koin

    fun init(koin: Koin) {
        this.koin = koin
    }
}
