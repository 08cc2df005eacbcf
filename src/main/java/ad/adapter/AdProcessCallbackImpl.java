/*
 * Relays callbacks from the ad web view and the ad view to the hosting ad process. Many handlers
 * cast the host to AdContainer and forward to the callback in its container field. Load and show
 * failures become error info for processLoadFail or processShowFail, while clicks, viewability and
 * broken-creative events pass through. Two URL callbacks report a click to the host and hand the
 * parsed URI to a launcher with a ProcessListener. The same host is cast to both AdContainer and
 * h1_2, so it must be an instance of each.
 */
package ad.adapter;

import app.ads.AdContainer;

import android.content.Context;

import process.AdProcessHost;

import common.AdError2;
import core.ClickInfo;

import io.bidmachine.h1_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import common.AdUtils;

import model.PageEvent;

import request.AdRequest2;

import tracking.ActivityTracker;

import ad.mraid.AdWebView;
import ad.mraid.AdViewListener;

import ad.view.AdView2;
import view.AdViewCallback;

import process.ClickSource;
import ad.process.PrivacySheetParams;
import process.RenderData;

/**
 * One object serves both listener interfaces, so a single instance can be registered on the web
 * view and on the ad view; its only state is the host.
 */
public final class AdProcessCallbackImpl implements AdViewListener, AdViewCallback {
    public final AdProcessHost adProcess;

    public AdProcessCallbackImpl(AdProcessHost adProcess, int kind) {
        // Calling getClass on the host makes a null host fail with NullPointerException before the
        // field is stored.
        adProcess.getClass();
        switch (kind) {
            case 1:
                this.adProcess = adProcess;
                return;
            default:
                this.adProcess = adProcess;
                return;
        }
    }

    /**
     * The page event is not read; any call here expires the container, just as onAdExpired does.
     */
    @Override
    public void onAdEvent(AdWebView webView, PageEvent event) {
        ((AdContainer) adProcess).expire();
    }

    @Override
    public void onPrivacySheetRequested(Object sender, PrivacySheetParams params) {
        // The sender must be an AdView2 or the cast throws ClassCastException; the other handlers
        // with an Object sender cast the same way.
        AdView2 view = (AdView2) sender;
        WeakReference reference = ActivityTracker.currentActivity;
        Context context = AdUtils.resolveContext(view.getContext(), view);
        // A null resolved context fails here rather than inside openSheet.
        context.getClass();
        support.DebugLog.openSheet(context, params);
    }

    @Override
    public void onClick(Object sender, ClickInfo adInteractionListener, ClickSource source) {
        AdView2 view = (AdView2) sender;
        // The container field must hold an io.bidmachine.AdProcessCallback; the click info and
        // source are passed on unchanged.
        io.bidmachine.AdProcessCallback callback = (io.bidmachine.AdProcessCallback) ((AdContainer) adProcess).container;
        callback.processClicked(adInteractionListener, source);
    }

    @Override
    public void onAdClosed(AdWebView webView) {
        io.bidmachine.AdProcessCallback callback = (io.bidmachine.AdProcessCallback) ((AdContainer) adProcess).container;
        // A closed web view is reported to the callback as processShown.
        callback.processShown();
    }

    @Override
    public void onAdOpened(Object sender) {
        AdView2 view = (AdView2) sender;
    }

    @Override
    public void onAdImpression(Object sender) {
        AdView2 view = (AdView2) sender;
    }

    @Override
    public void onAdDismissed(Object sender) {
        AdView2 view = (AdView2) sender;
    }

    @Override
    public void onShowFailed(Object sender, AdError2 error) {
        AdView2 view = (AdView2) sender;
        error.getClass();
        // SHOW_FAILED and the error go to z1_2.c0, and its result is the info for processShowFail;
        // onLoadFailed follows the same steps with LOAD_FAILED and processLoadFail.
        errors.AdErrorInfo reason = errors.AdErrorInfo.SHOW_FAILED;
        reason.getClass();
        errors.AdErrorInfo info = io.bidmachine.z1_2.c0(error, reason);
        AdContainer adContainer = (AdContainer) adProcess;
        adContainer.getClass();
        io.bidmachine.AdProcessCallback callback = (io.bidmachine.AdProcessCallback) adContainer.container;
        callback.processShowFail(info);
    }

    @Override
    public void onViewabilityEvent(Object sender, viewability.ViewabilityEvent networkEvent, AdError2 error) {
        AdView2 view = (AdView2) sender;
        networkEvent.getClass();
        errors.AdErrorInfo info;
        // An error that is present becomes info with code 108 and the error's message; with no
        // error, the callback receives null info alongside the event.
        if (error != null) {
            info = new errors.AdErrorInfo(108, error.message);
        } else {
            info = null;
        }
        AdContainer adContainer = (AdContainer) adProcess;
        adContainer.getClass();
        io.bidmachine.AdProcessCallback callback = (io.bidmachine.AdProcessCallback) adContainer.container;
        callback.onNetworkViewabilityEvent(networkEvent, info);
    }

    @Override
    public void onAdLoaded2(AdWebView webView) {

    }

    @Override
    public void onAdStarted(AdWebView webView) {

    }

    @Override
    public void onUrlLoading(AdWebView webView, String s, AdRequest2 request) {
        s.getClass();
        // The host hears of the click before the URL opens; the fallback handler gets the parsed
        // URI and a kind-1 ProcessListener, which completes the request in onResult.
        adProcess.onAdClicked();
        Context context = webView.getContext();
        context.getClass();
        ProcessListener processListener = new ProcessListener(request, 1);

        launcher.UrlOpener handler = launcher.UrlLauncher.fallbackHandler;

        handler.getClass();

        handler.open(context, android.net.Uri.parse(s), processListener);
    }

    @Override
    public void onAdExpired(Object sender) {
        AdView2 view = (AdView2) sender;
        ((AdContainer) adProcess).expire();
    }

    /**
     * Both onAdPaused and onAdLoaded pass a view to h1_2.I, so the host must also be an h1_2.
     */
    @Override
    public void onAdPaused(AdWebView webView) {
        ((h1_2) adProcess).I(webView);
    }

    @Override
    public void onAdLoaded(Object sender) {
        AdView2 view = (AdView2) sender;
        ((h1_2) adProcess).I(view);
    }

    @Override
    public void onBrokenCreative(Object sender, RenderData renderData) {
        AdView2 view = (AdView2) sender;
        // The HashMap that z1_2.d0 returns for the render data is forwarded as the broken-creative
        // event.
        HashMap map = io.bidmachine.z1_2.d0(renderData);
        io.bidmachine.AdProcessCallback callback = (io.bidmachine.AdProcessCallback) ((AdContainer) adProcess).container;
        callback.onBrokenCreativeEvent(map);
    }

    @Override
    public void onAdSized(AdWebView adView, PrivacySheetParams params) {
        WeakReference reference = ActivityTracker.currentActivity;
        // The host context is preferred, and the web view's own context is used when it is null;
        // either one then goes through resolveContext with the view.
        Context context = adView.getHostContext();
        if (context == null) {
            context = adView.getContext();
        }
        context = AdUtils.resolveContext(context, adView);
        context.getClass();
        support.DebugLog.openSheet(context, params);
    }

    @Override
    public void onLoadFailed(Object sender, AdError2 error) {
        AdView2 view = (AdView2) sender;
        error.getClass();
        errors.AdErrorInfo reason = errors.AdErrorInfo.LOAD_FAILED;
        reason.getClass();
        errors.AdErrorInfo info = io.bidmachine.z1_2.c0(error, reason);
        AdContainer adContainer = (AdContainer) adProcess;
        adContainer.getClass();
        io.bidmachine.AdProcessCallback callback = (io.bidmachine.AdProcessCallback) adContainer.container;
        callback.processLoadFail(info);
    }

    @Override
    public void onAdStateChanged(AdWebView adView, PageEvent event) {
        // The page event is mapped to error info and reported as a show failure;
        // onLoadStateChanged maps it the same way but reports a load failure.
        errors.AdErrorInfo info = mapper.ErrorMapper.fromEvent(event);
        AdContainer adContainer = (AdContainer) adProcess;
        adContainer.getClass();
        io.bidmachine.AdProcessCallback callback = (io.bidmachine.AdProcessCallback) adContainer.container;
        callback.processShowFail(info);
    }

    @Override
    public void onPageRequest(AdWebView adView, String s, AdRequest2 request) {
        s.getClass();
        adProcess.onAdClicked();
        Context context = adView.getContext();
        context.getClass();
        // These are the same steps as onUrlLoading, but with the primary handler and a kind-0
        // ProcessListener.
        ProcessListener processListener = new ProcessListener(request, 0);

        launcher.PageOpener handler = launcher.UrlLauncher.primaryHandler;

        handler.getClass();

        handler.open(context, android.net.Uri.parse(s), processListener);
    }

    @Override
    public void onMessage(AdWebView webView, String message) {

    }

    @Override
    public void onLoadStateChanged(AdWebView adView, PageEvent event) {
        errors.AdErrorInfo info = mapper.ErrorMapper.fromEvent(event);
        AdContainer adContainer = (AdContainer) adProcess;
        adContainer.getClass();
        io.bidmachine.AdProcessCallback callback = (io.bidmachine.AdProcessCallback) adContainer.container;
        callback.processLoadFail(info);
    }

    @Override
    public void onAdCompleted(Object sender) {
        AdView2 view = (AdView2) sender;
    }

    @Override
    public void onResourceRequest(AdWebView adView, String s, AdRequest2 request) {
        s.getClass();
        Context context = adView.getContext();
        context.getClass();
        // Unlike the other two URL handlers, no click is reported to the host, and the raw string
        // goes to launchUrl with a ClickCallback that holds the host and the request.
        launcher.UrlLauncher.launchUrl(context, s, new errors.ClickCallback(adProcess, request));
    }
}
