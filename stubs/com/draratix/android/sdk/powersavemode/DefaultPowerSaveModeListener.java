// Stand-in for the DraraTix ad SDK's power-save mode listener (the SDK is not served); the project's
// ControllerComponents names its type. It follows the device's power-save mode, and a change is
// sent again to the web view it last reported to, through the project's app/banner/BannerCoroutine.
package com.draratix.android.sdk.powersavemode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import app.banner.BannerCoroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class DefaultPowerSaveModeListener implements CoroutineScope {
    /** Whether the power state is reported, the web view it was last reported to, and low power mode. */
    public boolean e;
    public app.webview.HyprWebView f;
    public boolean g;

    private final CoroutineScope scope;

    public DefaultPowerSaveModeListener(Context context, final PowerManager powerManager, CoroutineScope scope) {
        this.scope = scope;
        g = powerManager.isPowerSaveMode();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                g = powerManager.isPowerSaveMode();
                if (f != null) {
                    BuildersKt.launch(DefaultPowerSaveModeListener.this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerCoroutine(DefaultPowerSaveModeListener.this, f, null, 7));
                }
            }
        }, new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        e = true;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
