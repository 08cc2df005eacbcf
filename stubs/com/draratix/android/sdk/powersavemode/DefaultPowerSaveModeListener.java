// Stand-in for the DraraTix ad SDK's power-save mode listener (the SDK is not served); the project's
// ControllerComponents names its type.
package com.draratix.android.sdk.powersavemode;

public class DefaultPowerSaveModeListener {
    /** Whether the power state is reported, the web view it was last reported to, and low power mode. */
    public boolean e;
    public app.webview.HyprWebView f;
    public boolean g;

    public DefaultPowerSaveModeListener(android.content.Context context, android.os.PowerManager powerManager, kotlinx.coroutines.CoroutineScope scope) {
    }
}
