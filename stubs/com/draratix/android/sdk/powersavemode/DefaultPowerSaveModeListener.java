// Stand-in for the DraraTix ad SDK's power-save mode listener (the SDK is not served); the project's
// ControllerComponents names its type.
package com.draratix.android.sdk.powersavemode;

public class DefaultPowerSaveModeListener {
    public DefaultPowerSaveModeListener(android.content.Context context, android.os.PowerManager powerManager, kotlinx.coroutines.CoroutineScope scope) {
    }
}
