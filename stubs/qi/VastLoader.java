// Stand-in for an ad SDK's VAST loader under an invented name (its identity can't be told from the
// code): the handler of a VAST request that a body of app/ads/AdCoroutine (kind 7) hands the URI.
package qi;

import android.net.Uri;

import tf.WebViewListener;

public final class VastLoader {
    public interface RequestHandler {
        void handle(VastLoader loader, Uri uri, WebViewListener listener);
    }

    public final RequestHandler requestHandler;

    public VastLoader(RequestHandler requestHandler) {
        this.requestHandler = requestHandler;
    }
}
