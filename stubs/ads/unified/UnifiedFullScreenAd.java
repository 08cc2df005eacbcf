// Stand-in for a BidMachine SDK internal under an invented name (the SDK's core is not here): a
// network's full-screen ad, which reports through the callback.
package ads.unified;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;

public abstract class UnifiedFullScreenAd {
    public abstract void load(ContextProvider contextProvider, AdProcessCallback callback);

    public abstract void show(ContextProvider contextProvider, AdProcessCallback callback);
}
