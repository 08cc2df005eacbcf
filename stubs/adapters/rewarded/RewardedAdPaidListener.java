// Stand-in for another network's ad in the BidMachine SDK's mediation (not in the first commit),
// which shares the GAM adapter's callbacks: its rewarded ad's paid events.
package adapters.rewarded;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class RewardedAdPaidListener implements OnPaidEventListener {
    public final RewardedAdHolder holder;

    public RewardedAdPaidListener(RewardedAdHolder holder) {
        this.holder = holder;
    }

    /** That network's adapter, which would price the event, is not here. */
    @Override
    public void onPaidEvent(AdValue value) {
    }
}
