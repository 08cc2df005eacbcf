// Stand-in for WebView's support library boundary (Chromium's, shipped inside the WebView APK; no
// registry here serves it): the provider factory, whose parts come back as invocation handlers.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getWebkitToCompatConverter();

    InvocationHandler getStatics();

    String[] getSupportedFeatures();

    InvocationHandler getProfileStore();
}
