// Stand-in for WebView's support library boundary (Chromium's, shipped inside the WebView APK; no
// registry here serves it): the JS reply proxy.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
