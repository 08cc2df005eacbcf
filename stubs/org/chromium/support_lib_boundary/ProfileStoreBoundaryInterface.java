// Stand-in for WebView's support library boundary (Chromium's, shipped inside the WebView APK; no
// registry here serves it): the profile store.
package org.chromium.support_lib_boundary;

public interface ProfileStoreBoundaryInterface {
}
