// Stand-in for a merged class under an invented name that app/playback/CodecAdapterWrapper uses in
// two roles: media3's synchronous codec buffer enqueuer (kind 9, package-private in the served
// library) and androidx.core's font request callback that its font result is posted to.
package app.ads.listener;

import androidx.core.provider.FontsContractCompat;

import app.codec.BufferEnqueuer;

public class AdLoadListener extends FontsContractCompat.FontRequestCallback implements BufferEnqueuer {
    public final Object target;
    public final int kind;

    public AdLoadListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
