// Stand-in for WebView's support library boundary (Chromium's, shipped inside the WebView APK; no
// registry here serves it): a posted web message.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
