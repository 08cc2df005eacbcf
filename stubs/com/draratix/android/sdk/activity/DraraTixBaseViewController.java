// Stand-in for the DraraTix ad SDK's base ad-screen controller (the SDK is not served): its view
// model and activity, under the obfuscated member names that the project's code calls.
package com.draratix.android.sdk.activity;

import android.app.Activity;

public class DraraTixBaseViewController {
    public final ViewModel n = new ViewModel();
    /** The ad screen's activity, and the one whose display gives the current rotation. */
    public final Activity activity;
    public final Activity screenActivity;

    public DraraTixBaseViewController(Activity activity) {
        this.activity = activity;
        this.screenActivity = activity;
    }

    public static class ViewModel {
        public boolean connectionLost;

        /** The network is gone: the ad screen shows that it has no connection. */
        public void n() {
            connectionLost = true;
        }
    }

    /** The ad screen's web view, bound to its page's view model. */
    public app.webview.HyprWebView s;

    /**
     * The ad screen shows its page: a web view asks the SDK core for its presenter, then fills the
     * activity.
     */
    public void showWebView(String viewModelName, String userAgent) {
        s = new app.webview.HyprWebView(activity, webfactory.WebViewFactory.create(activity));
        s.setContainingActivity(activity);
        s.bindPresenter(viewModelName, userAgent);
        activity.setContentView(s);
    }
}
