/*
 * Controls named timers: start one with a timeout and a callback string, update its timeout, or
 * stop it by name.
 */
package app.ads;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

public interface TimerBridge {
    @RetainMethodSignature
    void startNativeTimer(@NotNull String name, long timeout, @NotNull String callback);

    @RetainMethodSignature
    void stopTimer(@NotNull String name);

    @RetainMethodSignature
    void updateTimer(@NotNull String name, long timeout);
}
