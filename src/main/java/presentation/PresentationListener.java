/*
 * Defines the ad lifecycle callbacks, each keyed by a placement or view model name string, that
 * PresentationController implements and registers for script under a fixed name. Every method
 * carries RetainMethodSignature and declares its string parameters non-null.
 */
package presentation;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

public interface PresentationListener {
    @RetainMethodSignature
    void adCanceled(@NotNull String placementName);

    @RetainMethodSignature
    void adDisplayError(@NotNull String placementName, @NotNull String errorMessage);

    @RetainMethodSignature
    void adFinished(@NotNull String placementName);

    @RetainMethodSignature
    void adRewarded(@NotNull String placementName, @NotNull String rewardName, int rewardAmount);

    @RetainMethodSignature
    void adStarted(@NotNull String placementName);

    @RetainMethodSignature
    void onDisplayAd(@NotNull String viewModelName, @NotNull String adId, @NotNull String adJson);

    @RetainMethodSignature
    void showNoAd(@NotNull String placementName);

    @RetainMethodSignature
    void showRequiredInfo(@NotNull String placementName, @NotNull String requiredInfo);
}
