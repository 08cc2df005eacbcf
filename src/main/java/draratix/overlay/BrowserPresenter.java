/*
 * Binds a DraraTixBrowserActivity to a web view model for one placement and drives the browser UI
 * from it. The constructor builds a view model controller from the event registry and placement
 * name, and wraps it in an AdBridge and a WebViewConnector. It registers itself with the global
 * controller through a weak reference and resets the UI. closeAd publishes onClose, tells banner
 * listeners through both the adapter and the activity, and then launches a coroutine that finishes
 * the activity. onReady detaches and finishes the activity, destroys the view model and drops the
 * activity, adapter and context. Coroutines launched with this presenter as scope run in the
 * scheduler's context.
 */
package draratix.overlay;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ads.AdBridge;

import app.controller.Defaults;
import app.controller.ImageCaptureListener;
import app.controller.Presenter;
import app.controller.ReadyListener;

import bridge.EventRegistry;

import kotlinx.coroutines.CoroutineScope;

import presentation.ViewModelBridge;
import presentation.ViewModelController;

import app.webview.WebViewConnector;

import callbacks.AdLoadListener;

import com.draratix.android.sdk.banner.DraraTixBannerListener;
import com.draratix.android.sdk.banner.DraraTixBannerView;
import com.draratix.android.sdk.core.DraraTixController;
import com.draratix.android.sdk.overlay.DraraTixBrowserActivity;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import views.ViewPair;

import java.lang.ref.WeakReference;

public final class BrowserPresenter implements CoroutineScope, ImageCaptureListener, Presenter, ReadyListener {
    /**
     * Cleared by the navigation, title and share-sheet coroutines.
     */
    public boolean presented;

    /**
     * Nullable throughout; every UI access re-checks it, and onReady and the display-error path
     * set it to null.
     */
    public DraraTixBrowserActivity activity;
    public final WebViewConnector viewModel;
    public final AdBridge eventHandler;
    public final CoroutineScope coroutineScope;
    /**
     * Set by OverlayAdapter.showDraraTixBrowser; its target is cast back to OverlayAdapter in
     * closeAd.
     */
    public AdLoadListener adapter;
    /**
     * Supplied by showDraraTixBrowser and used to open links outside the app.
     */
    public Context context;

    @Override
    public final String getTag() {
        throw null;
    }

    @Override
    public final void setTag(Object obj) {
        throw null;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Delegates to the scheduler scope, so BuildersKt.launch(this, ...) in closeAd runs on
        // that scope's context.
        return (CoroutineContext) this.coroutineScope.getCoroutineContext();
    }

    @Override
    public final void imageCaptured(String str) {
        // Forwards the captured image string to the view model unchanged.
        this.viewModel.imageCaptured(str);
    }

    @Override
    public final void onReady() {
        DraraTixBrowserActivity draraTixBrowserActivity = this.activity;
        if (draraTixBrowserActivity != null) {
            // Detaches s and t from the activity before finishing it, so nothing held there
            // outlives the presenter.
            draraTixBrowserActivity.s = null;
            draraTixBrowserActivity.t = null;
        }
        if (draraTixBrowserActivity != null) {
            draraTixBrowserActivity.finish();
        }
        // The view model is destroyed only after the activity is told to finish, and the
        // references are cleared last.
        this.viewModel.destroy();
        this.activity = null;
        this.adapter = null;
        this.context = null;
    }

    @Override
    public final void destroy() {
        throw null;
    }

    public final void resetBrowserUi() {
        // Each of the four steps re-reads the activity and skips itself when it is null: back and
        // forward are disabled, the title is emptied and the second title-bar button is enabled.
        DraraTixBrowserActivity obj = this.activity;
        if (obj != null) {
            ((ImageButton) ((ViewPair) obj.r.navigationBar).first).setEnabled(false);
        }
        DraraTixBrowserActivity obj2 = this.activity;
        if (obj2 != null) {
            ((ImageButton) ((ViewPair) obj2.r.navigationBar).second).setEnabled(false);
        }
        DraraTixBrowserActivity obj3 = this.activity;
        if (obj3 != null) {
            ((TextView) ((ViewPair) obj3.r.titleBar).first).setText("");
        }
        DraraTixBrowserActivity obj4 = this.activity;
        if (obj4 != null) {
            ((ImageButton) ((ViewPair) obj4.r.titleBar).second).setEnabled(true);
        }
    }

    public final void closeAd() {
        // onClose goes to the web content before any native listener is notified.
        this.viewModel.bridge.publishEvent("onClose", null);
        AdLoadListener adLoadListener = this.adapter;
        if (adLoadListener != null) {
            // Through the adapter, the OverlayAdapter's banner gets onAdClosed and its presented
            // flag is cleared, so a later show call is not blocked by preventDuplicate.
            OverlayAdapter overlayAdapter = (OverlayAdapter) adLoadListener.target;
            com.draratix.android.sdk.banner.e_2 banner = (com.draratix.android.sdk.banner.e_2) overlayAdapter.bannerListener;
            if (banner != null) {
                DraraTixBannerView bannerView = banner.a;
                DraraTixBannerListener listener = bannerView.getListener();
                if (listener != null) {
                    listener.onAdClosed(bannerView);
                }
            }
            overlayAdapter.presented = false;
        }
        DraraTixBrowserActivity draraTixBrowserActivity = this.activity;
        if (draraTixBrowserActivity != null) {
            // The banner listener held by the activity's p adapter is notified as well,
            // independently of the adapter path above.
            com.draratix.android.sdk.banner.e_2 banner2 = (com.draratix.android.sdk.banner.e_2) draraTixBrowserActivity.p.bannerListener;
            if (banner2 != null) {
                DraraTixBannerView bannerView2 = banner2.a;
                DraraTixBannerListener listener2 = bannerView2.getListener();
                if (listener2 != null) {
                    listener2.onAdClosed(bannerView2);
                }
            }
        }
        // Finishing the activity is deferred to kind 2 on this presenter's scope rather than done
        // inline.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrowserCloseContinuation(this, null, 2));
    }

    /**
     * activity may be null here; showDraraTixBrowser passes null and attaches no activity.
     * resetBrowserUi then changes nothing.
     */
    public BrowserPresenter(DraraTixBrowserActivity draraTixBrowserActivity, String placementName, EventRegistry eventRegistry, CoroutineScope scheduler) {
        // The registry, placement name and a fixed removal label configure the controller that
        // both bridges below share.
        ViewModelController viewModelController = new ViewModelController(eventRegistry, placementName, "ViewModelController.removeViewModel");
        AdBridge adBridge = new AdBridge((ViewModelBridge) viewModelController, (CoroutineScope) scheduler);
        WebViewConnector webViewConnector = new WebViewConnector(viewModelController, 3);
        this.activity = draraTixBrowserActivity;
        this.viewModel = webViewConnector;
        this.coroutineScope = scheduler;
        this.eventHandler = adBridge;
        // The controller's presenter is an AdBridge wrapping this object in both roles.
        viewModelController.setPresenter(new AdBridge(this, this));
        DraraTixController controller = Defaults.DEFAULT_INSTANCE.controller;
        if (controller != null) {
            // A WeakReference lets the controller's list see this presenter without keeping it
            // reachable.
            controller.i.add(new WeakReference(this));
        }
        // Runs last, after activity is assigned, so an activity passed here starts with both nav
        // buttons disabled and an empty title.
        resetBrowserUi();
    }

}
