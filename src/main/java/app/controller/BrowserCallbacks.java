/*
 * Script-callable hooks that open a URL-like string in the SDK's own browser or the platform
 * browser, and report that the SDK browser closed.
 */
package app.controller;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

public interface BrowserCallbacks {
    @RetainMethodSignature
    void showDraraTixBrowser(@NotNull String str);

    @RetainMethodSignature
    void draraTixBrowserClosed();

    @RetainMethodSignature
    void showPlatformBrowser(@NotNull String str);
}
