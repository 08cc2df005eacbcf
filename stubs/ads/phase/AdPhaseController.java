// Stand-in for the BidMachine SDK (its core is not here): an ad phase's controller under an
// invented name: its placement, the context that its banner is built in, its ad config and its
// destruction, as ad/internal/SignalCollectionTask calls them.
package ads.phase;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class AdPhaseController {
    public Object placement;
    public Context buffer;
    public final MutableStateFlow<Object> adConfig = StateFlowKt.MutableStateFlow(null);
    public boolean destroyed;

    public void destroy(boolean immediately) {
        destroyed = true;
    }
}
