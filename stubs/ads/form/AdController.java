// Stand-in for the BidMachine SDK (its core is not here): an ad phase's controller under an invented name: its
// placement and the collector of the view's signals, which runs the callback once it has them.
package ads.form;

import app.playback.CodecAdapterWrapper;
import kotlin.jvm.functions.Function0;

public class AdController {
    public Object placement;
    public Collector collector;

    public interface Collector {
        void collect(Object placement, CodecAdapterWrapper viewInfo, Function0<?> done);
    }
}
