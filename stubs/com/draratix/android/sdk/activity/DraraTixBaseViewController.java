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
        this.b = activity;
    }

    public static class ViewModel {
        public boolean connectionLost;

        /** The network is gone: the ad screen shows that it has no connection. */
        public void n() {
            connectionLost = true;
        }

        public boolean customCloseTapped;

        /** The user tapped the custom close spot: the page is to close the ad. */
        public void o() {
            customCloseTapped = true;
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

    /** The ad screen's scope, in which its page's calls run. */
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    /** What the page asked of the screen that the stand-in only notes, in order. */
    public final java.util.List<String> calls = new java.util.ArrayList<>();

    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public void B() {
        calls.add("pauseCountDownTimer");
    }

    public void y() {
        calls.add("resumeCountDownTimer");
    }

    public void z() {
        calls.add("showFinishButton");
    }

    public void v() {
        calls.add("showNextButton");
    }

    public void t(String vendorKey) {
        calls.add("startOMSession " + vendorKey);
    }

    public void u(String url) {
        calls.add("loadThankYouPage " + url);
    }

    public void D(boolean enabled) {
        calls.add("setBackButtonEnabled " + enabled);
    }

    public void w(boolean closable) {
        calls.add("setClosable " + closable);
    }

    public void C(boolean enabled) {
        calls.add("setForwardButtonEnabled " + enabled);
    }

    public void q(int countDown) {
        calls.add("startCountDownTimer " + countDown);
    }

    public void r(int webTrafficTimeout) {
        calls.add("showWebTrafficHeader " + webTrafficTimeout);
    }

    public void handleBridgeCall(String url, int webTrafficTimeout, String webTrafficMode) {
        calls.add("loadWebTrafficPage " + url + " " + webTrafficTimeout + " " + webTrafficMode);
    }

    public void captureImage() {
        calls.add("captureImage");
    }

    public void dismissOfferCancellationDialog() {
        calls.add("dismissOfferCancellationDialog");
    }

    public void endOMSession() {
        calls.add("endOMSession");
    }

    public void draraTixBrowserClosed() {
        calls.add("draraTixBrowserClosed");
    }

    public void reportPowerState() {
        calls.add("reportPowerState");
    }

    public void showDialog(String text) {
        calls.add("showDialog " + text);
    }

    public void showErrorDialog(String text) {
        calls.add("showErrorDialog " + text);
    }

    public void storePicture(String url) {
        calls.add("storePicture " + url);
    }

    public void showCancelDialog(String source, String originalUrl, String resultData) {
        calls.add("showCancelDialog " + source + " " + originalUrl + " " + resultData);
    }

    /** The screen's image fetching and Open Measurement state. */
    public app.coroutines2.ImageCacheManager g;

    /** The screen's context. */
    public android.content.ContextWrapper b;

    private android.widget.RelativeLayout layout;

    /** The screen's root layout, over its page. */
    public android.widget.RelativeLayout e() {
        if (layout == null) {
            layout = new android.widget.RelativeLayout(activity);
            activity.addContentView(layout, new android.view.ViewGroup.LayoutParams(-1, -1));
        }
        return layout;
    }
}
