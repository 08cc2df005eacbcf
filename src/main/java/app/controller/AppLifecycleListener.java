/*
 * Callback contract for the app moving into the background or returning to the foreground.
 */
package app.controller;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

public interface AppLifecycleListener {
    @RetainMethodSignature
    void onAppBackgrounded();

    @RetainMethodSignature
    void onAppForegrounded();
}
