/*
 * Each method null-checks its message with getClass, so a null throws NullPointerException before
 * anything is logged. debug goes through longDebugLog on the DraraTixLog instance, while error,
 * log and warn use the static e, i and w helpers.
 */
package app.ads;

import com.draratix.android.sdk.annotation.RetainMethodSignature;
import com.draratix.android.sdk.utility.DraraTixLog;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards every Logger2 call to DraraTixLog, all under the single "DraraTixCore" tag.
 */
public final class CoreLogger implements Logger2 {
    @Override
    @RetainMethodSignature
    public void debug(@NotNull String message) {
        message.getClass();
        DraraTixLog.INSTANCE.longDebugLog("DraraTixCore", message);
    }

    @Override
    @RetainMethodSignature
    public void error(@NotNull String message) {
        message.getClass();
        DraraTixLog.e("DraraTixCore", message);
    }

    @Override
    @RetainMethodSignature
    public void log(@NotNull String message) {
        message.getClass();
        DraraTixLog.i("DraraTixCore", message);
    }

    @Override
    @RetainMethodSignature
    @NotNull
    public String messages() {
        // Returns DraraTixLog's shared message history, not anything held by this instance.
        return DraraTixLog.INSTANCE.getLoggedMessages$DraraTix_Mobile_Android_SDK_release();
    }

    @Override
    @RetainMethodSignature
    public void warn(@NotNull String message) {
        message.getClass();
        DraraTixLog.w("DraraTixCore", message);
    }
}
