// Stand-in for the BidMachine SDK's MRAID ad view, under an invented name (the SDK's MRAID library
// and its web renderer are not here). It renders nothing: markup that has content loads, empty
// markup fails the load, a display shows a loaded creative (and fails for one that isn't), and a
// run or a test drives the creative's own events (an expiry, a click on a link) with expire() and
// click(url). Each reaches the listener of its settings.
package ad.mraid;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import model.PageEvent;
import request.AdRequest2;

public class AdWebView extends FrameLayout {
    public final MraidConfig config;
    public String markup;

    public AdWebView(Context context, MraidConfig config) {
        super(context);
        this.config = config;
    }

    public void load(String markup) {
        if (TextUtils.isEmpty(markup)) {
            config.callback.onLoadStateChanged(this, new PageEvent(PageEvent.LOAD_FAILED, "Creative markup is empty"));
            return;
        }
        this.markup = markup;
        // The listener's loaded callback, as the adapter's listener names it.
        config.callback.onAdPaused(this);
    }

    public void display(Object container) {
        if (markup == null) {
            config.callback.onAdStateChanged(this, new PageEvent(PageEvent.SHOW_FAILED, "Creative is not loaded"));
            return;
        }
        // The listener's shown callback, as the adapter's listener names it.
        config.callback.onAdClosed(this);
    }

    public void release() {
        markup = null;
        removeAllViews();
    }

    public void expire() {
        config.callback.onAdEvent(this, new PageEvent(PageEvent.EXPIRED, "Ad expired"));
    }

    public AdRequest2 click(String url) {
        AdRequest2 request = new AdRequest2(url);
        config.callback.onUrlLoading(this, url, request);
        return request;
    }

    public Context getHostContext() {
        return getContext() instanceof Activity ? getContext() : null;
    }
}
