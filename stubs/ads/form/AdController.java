// Stand-in for the BidMachine SDK (its core is not here): an ad phase's controller under an invented name: its
// placement and the collector of the view's signals, which runs the callback once it has them; as
// the manager of the ad phase (ad/internal/SignalCollectionTask), its log tag, its controllers and
// the owner that keeps its ad view.
package ads.form;

import app.playback.CodecAdapterWrapper;
import ads.phase.AdPhaseController;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public class AdController {
    public Object placement;
    public Collector collector;

    public interface Collector {
        void collect(Object placement, CodecAdapterWrapper viewInfo, Function0<?> done);
    }

    public String tag = "AdController";
    public final List<AdPhaseController> controllers = new ArrayList<>();
    public final Owner owner = new Owner();

    public void onControllerRemoved(AdPhaseController controller) {
    }

    public static class Owner {
        public WeakReference<Object> adViewReference = new WeakReference<>(null);
    }
}
