// Stand-in for the BidMachine SDK's MRAID view settings, under an invented name (the SDK's MRAID
// library is not here): the placement kind (1 banner, 2 fullscreen) and the view's listener.
package ad.mraid;

public class MraidConfig {
    public final int placementType;
    public AdViewListener callback;

    public MraidConfig(int placementType) {
        this.placementType = placementType;
    }
}
