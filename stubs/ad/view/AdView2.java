// Stand-in for the BidMachine SDK's native rendering view, under an invented name (the SDK's
// native renderer is not here): the view that its listener's events come from.
package ad.view;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView2 extends FrameLayout {
    public listeners.AdViewListener listener;

    public AdView2(Context context) {
        super(context);
    }
}
