/*
 * Declares two image-preload calls and two calls that store or remove an instance by id. The image
 * calls take a destination string, a width and a height, plus optional flag, scale and position
 * values.
 */
package draratix.preload;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreloadApi {
    @RetainMethodSignature
    void preloadPortraitImage(@NotNull String dest, int width, int height, @Nullable Boolean flag);

    @RetainMethodSignature
    void preloadUIImage(@NotNull String dest, int width, int height, @Nullable Float scale, @Nullable Boolean flag, @Nullable Integer x, @Nullable Integer y);

    @RetainMethodSignature
    void removeInstance(@NotNull String id);

    @RetainMethodSignature
    void storeInstance(@NotNull String id);
}
