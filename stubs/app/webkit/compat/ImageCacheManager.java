// Stand-in for androidx.webkit's JavaScriptReplyProxy implementation under an invented name
// (androidx.webkit is served by no registry here): the peer of WebView's reply proxy.
package app.webkit.compat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class ImageCacheManager {
    public final JsReplyProxyBoundaryInterface boundary;

    public ImageCacheManager(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
