// Stand-in for an ad SDK's ad view under an invented name (the SDK is not here): its context, which
// io/bidmachine/DispatchingFunction0 (kind 26) checks.
package adview;

import android.content.Context;

public class AdView {
    public final Context context;

    public AdView(Context context) {
        this.context = context;
    }
}
