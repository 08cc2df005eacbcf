// Stand-in for an obfuscated ad SDK callback (the SDK is not here): a loaded item's release
// (kind 3) for its request; what the SDK does then can't be told, so it does nothing.
package androidx.compose.ui.platform;

import imageload.ImageLoadRequest;

public final class a_2 implements Runnable {
    public final ImageLoadRequest request;
    public final int kind;

    public a_2(ImageLoadRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
