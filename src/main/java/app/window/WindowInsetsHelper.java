/*
 * Returns the current insets of the context's window, read through the window manager's current
 * metrics and converted to the AndroidX compat type.
 */
package app.window;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.core.view.WindowInsetsCompat;

import org.jetbrains.annotations.NotNull;

public final class WindowInsetsHelper {
    /**
     * Single shared instance; the class keeps no state.
     */
    public static final @NotNull WindowInsetsHelper INSTANCE = new WindowInsetsHelper();

    public final @NotNull WindowInsetsCompat currentWindowInsets(@NotNull Context context) {
        WindowMetrics metrics;
        context.getClass();
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // getCurrentWindowMetrics exists only from API level 30, so this path needs that level.
        metrics = windowManager.getCurrentWindowMetrics();
        WindowInsets windowInsets = metrics.getWindowInsets();
        windowInsets.getClass();
        return WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null);
    }
}
