/*
 * Callback interface for three ad events: impression, cleared and expired. Each callback receives
 * a placement name that must not be null.
 */
package app.placement;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

public interface AdEventListener {
    @RetainMethodSignature
    void adImpression(@NotNull String str);

    @RetainMethodSignature
    void onAdCleared(@NotNull String str);

    @RetainMethodSignature
    void onAdExpired(@NotNull String str);
}
