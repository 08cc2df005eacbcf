// Stand-in for a Mintegral custom view (the SDK is not served): only the click step that a branch
// of the merged app/coroutines2/ClickDispatcher calls; it does nothing.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

public class MoreOfferContainerView {
    public static void c(MoreOfferContainerView target, View view) {
    }
}
