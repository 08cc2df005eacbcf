// Stand-in for the BidMachine SDK's MRAID view settings, under an invented name (the SDK's MRAID
// library is not here): the placement kind (1 banner, 2 fullscreen) and the view's listener; the
// creative's base URL, cache mode, measurement session and request parameters; for a full-screen
// creative its close and skip times, controls, orientation and sound.
package ad.mraid;

public class MraidConfig {
    public final int placementType;
    public AdViewListener callback;
    public String baseUrl;
    public ad.process.LoadMode cacheControl;
    public ad.internal.MraidAdListener adListener;
    public java.util.Map<String, String> requestParams;
    public int closeTime;
    public int skipOffset;
    public String closeStyle;
    public String countdownStyle;
    public String progressStyle;
    public boolean useNativeClose;
    public String orientation;
    public boolean muted;
    public boolean autoClose;
    public boolean interstitial;

    public MraidConfig(int placementType) {
        this.placementType = placementType;
    }
}
