// Stand-in for WebView's support library boundary (Chromium's, shipped inside the WebView APK; no
// registry here serves it): a web message's payload, a string (0) or an ArrayBuffer (1).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
