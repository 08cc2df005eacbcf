// Stand-in for the DraraTix SDK (its core is not here): a banner view and the listener that the
// SDK tells of the banner's events.
package com.draratix.android.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class DraraTixBannerView extends FrameLayout {
    private DraraTixBannerListener listener;

    public DraraTixBannerView(Context context) {
        super(context);
    }

    public DraraTixBannerListener getListener() {
        return listener;
    }

    public void setListener(DraraTixBannerListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
