// Stand-in for another network's ad in the BidMachine SDK's mediation (not in the first commit),
// which shares the GAM adapter's callbacks: its interstitial's paid events.
package nativeadapter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativePaidEventListener implements OnPaidEventListener {
    public final NativeAdLoader loader;

    public NativePaidEventListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    /** That network's adapter, which would price the event, is not here. */
    @Override
    public void onPaidEvent(AdValue value) {
    }
}
