// Stand-in for a BidMachine SDK view base under an invented name (the SDK's core is not here): a
// frame that holds the ad's views.
package hk;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseView extends FrameLayout {
    public BaseView(Context context) {
        super(context);
    }
}
