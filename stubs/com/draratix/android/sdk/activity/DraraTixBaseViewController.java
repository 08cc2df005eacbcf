// Stand-in for the DraraTix ad SDK's base ad-screen controller (the SDK is not served): its view
// model, under the obfuscated member names that the project's code calls.
package com.draratix.android.sdk.activity;

public class DraraTixBaseViewController {
    public final ViewModel n = new ViewModel();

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
    public void showWebView(android.app.Activity screen, String viewModelName, String userAgent) {
        s = new app.webview.HyprWebView(screen, webfactory.WebViewFactory.create(screen));
        s.setContainingActivity(screen);
        s.bindPresenter(viewModelName, userAgent);
        screen.setContentView(s);
    }
}
