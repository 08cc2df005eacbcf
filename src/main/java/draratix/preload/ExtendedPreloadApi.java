/*
 * Extends PreloadApi and redeclares each of its four methods with the same signatures. Each
 * redeclaration again carries RetainMethodSignature, so an implementer of this interface sees
 * those annotations on its own declarations.
 */
package draratix.preload;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExtendedPreloadApi extends PreloadApi {
    @Override
    @RetainMethodSignature
    void preloadPortraitImage(@NotNull String dest, int width, int height, @Nullable Boolean flag);

    @Override
    @RetainMethodSignature
    void preloadUIImage(@NotNull String dest, int width, int height, @Nullable Float scale, @Nullable Boolean flag, @Nullable Integer x, @Nullable Integer y);

    @Override
    @RetainMethodSignature
    void removeInstance(@NotNull String id);

    @Override
    @RetainMethodSignature
    void storeInstance(@NotNull String id);
}
