// Stand-in for androidx.webkit's peer maker under an invented name (androidx.webkit is served by no
// registry here): it makes the compat peer of a WebView boundary object.
package app.peers;

import app.webkit.compat.ImageCacheManager;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

public final class PeerFactory implements Callable<Object> {
    public final Object boundary;
    public final int kind;

    public PeerFactory(Object boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new ImageCacheManager((JsReplyProxyBoundaryInterface) boundary);
    }
}
