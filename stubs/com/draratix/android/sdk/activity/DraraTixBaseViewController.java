// Stand-in for the DraraTix ad SDK's base ad-screen controller (the SDK is not served): its view
// model and activity, under the obfuscated member names that the project's code calls. Its actions
// run the project's app/coroutines2/ViewControllerSuspendLambda in its scope, as the SDK does.
package com.draratix.android.sdk.activity;

import android.app.Activity;

import app.coroutines2.ViewControllerSuspendLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class DraraTixBaseViewController implements kotlinx.coroutines.CoroutineScope {
    public final ViewModel n = new ViewModel();
    /** The ad screen's activity, and the one whose display gives the current rotation. */
    public final Activity activity;
    public final Activity screenActivity;

    /** The SDK's offer viewer screen, which holds this controller. */
    public DraraTixBaseViewController(DraraTixOfferViewerActivity activity) {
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

        /** What the screen told the page's view model that the stand-in only notes, by member name. */
        public final java.util.List<String> told = new java.util.ArrayList<>();

        public void c() {
            told.add("c");
        }

        public void h() {
            told.add("h");
        }

        public void close() {
            told.add("close");
        }
    }

    /** The screen's image capture. */
    public final Capture p = new Capture();

    public class Capture {
        public void j(Activity activity) {
            calls.add("captureImage");
        }
    }

    /** Whether the screen has closed; its "leave offer?" dialog while shown. */
    public boolean t;
    public android.app.Dialog u;

    /** The screen's banner, whose listener holder is f (none for a full-screen ad). */
    public final Banner m = new Banner();

    public static class Banner {
        public com.draratix.android.sdk.banner.e_2 f;
    }

    /** The SDK core's power-save listener (ControllerComponents.getPowerSaveModeListener()). */
    public com.draratix.android.sdk.powersavemode.DefaultPowerSaveModeListener f;

    private void launch(int action) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewControllerSuspendLambda(this, null, action));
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
        launch(0);
    }

    public void closeAdExperience() {
        launch(1);
    }

    public void dismissOfferCancellationDialog() {
        launch(2);
    }

    public void endOMSession() {
        launch(3);
    }

    public void draraTixBrowserClosed() {
        launch(4);
    }

    public void reportPowerState() {
        launch(5);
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

    /** The "leave offer?" dialog: the page's message and its two buttons' texts. */
    public void showCancelDialog(String source, String originalUrl, String resultData) {
        u = new android.app.AlertDialog.Builder(activity).setMessage(source)
                .setPositiveButton(originalUrl, new app.coroutines2.DialogClickListener(this, 0))
                .setNegativeButton(resultData, new app.coroutines2.DialogClickListener(this, 1)).show();
    }

    /** The screen's image fetching and Open Measurement state. */
    public app.coroutines2.ImageCacheManager g;

    /** The screen's activity. */
    public DraraTixOfferViewerActivity b;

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
