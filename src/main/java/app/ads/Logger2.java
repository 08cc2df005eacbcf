/*
 * A logging contract that takes a non-null message at debug, error, log and warn levels, plus
 * messages, which returns log text as one string.
 */
package app.ads;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

public interface Logger2 {
    @RetainMethodSignature
    void debug(@NotNull String message);

    @RetainMethodSignature
    void error(@NotNull String message);

    @RetainMethodSignature
    void log(@NotNull String message);

    @RetainMethodSignature
    @NotNull
    String messages();

    @RetainMethodSignature
    void warn(@NotNull String message);
}
