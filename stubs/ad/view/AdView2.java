// Stand-in for the BidMachine SDK's native rendering view, under an invented name (the SDK's
// native renderer is not here): the view that its listener's events come from. It renders
// nothing: a rendering config with a page to show loads, one without any fails the load, and each
// reaches the view's listener.
package ad.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import ad.process.LoaderState;
import common.AdError2;
import view.AdViewCallback;

public class AdView2 extends FrameLayout {
    public LoaderState config;
    public AdViewCallback callback;
    public Drawable watermark;
    public boolean destroyed;
    public listeners.AdViewListener listener;

    public AdView2(Context context) {
        super(context);
    }

    public AdView2(Context context, LoaderState config) {
        super(context);
        this.config = config;
    }

    public void setAdViewListener(AdViewCallback listener) {
        this.callback = listener;
    }

    public void load() {
        if (config.pending.isEmpty() && config.options == null) {
            callback.onLoadFailed(this, new AdError2("Rendering has no phase to show"));
            return;
        }
        callback.onAdLoaded(this);
    }

    public void setWatermark(Drawable watermark) {
        this.watermark = watermark;
    }

    public void destroy() {
        destroyed = true;
    }
}
