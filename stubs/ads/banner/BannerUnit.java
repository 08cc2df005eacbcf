// Stand-in for an ad SDK's banner under an invented name (the SDK is not here): its size and its
// lazy style, which io/bidmachine/DispatchingFunction0 (kind 9) reads.
package ads.banner;

public class BannerUnit {
    public final int size;
    public final Object style;

    public BannerUnit(int size, Object style) {
        this.size = size;
        this.style = style;
    }
}
