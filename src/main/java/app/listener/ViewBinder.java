/*
 * Attaches a NativeAdView to a given Android View through bind.
 */
package app.listener;

import android.view.View;

public interface ViewBinder {
    void bind(NativeAdView nativeAdView, View view);
}
