// Stand-in for androidx.webkit's WebMessageListener under an invented name (androidx.webkit is
// served by no registry here); the merged app.webkit.compat.FeatureWrapper hands a page's message
// to it.
package app.webkit;

import android.net.Uri;
import android.webkit.WebView;

import app.webkit.compat.ImageCacheManager;

public interface MessageListener {
    void onPostMessage(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, ImageCacheManager replyProxy);
}
