/*
 * Sits between a HyprWebView and a ViewModelController that acts as the event publisher. View
 * callbacks such as load errors, JavaScript alerts, downloads and permission answers become named
 * publisher events, and the publisher's replies decide what the view does next. The bridge methods
 * do not touch the view themselves; they launch coroutines on the scope given to the constructor,
 * whose context getCoroutineContext exposes. Configuration flows from a JSON string through
 * WebViewConfigUpdate into a WebViewConfiguration that is stored on the view and applied, and each
 * method here that uses the view checks it for null first.
 */
package app.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;

import app.ads.AdContainer;
import app.ads.NavigationRedirected;

import bridge.EventRegistry;

import com.draratix.android.sdk.utility.DraraTixLog;
import com.unicornstudio.cashparty.slots.casino.vegas.free.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import listeners.PresenterListener;

import parsing.FilterResultParser;

import presentation.ViewModelController;

import urlfilter.UrlCommand;
import urlfilter.UrlFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connects a HyprWebView to the event publisher. Web view callbacks are reported to the publisher,
 * and the bridge methods queue commands for the view.
 */
public final class WebViewPresenter implements DownloadListener, PresenterContract, PresenterListener, CoroutineScope, WebViewJsBridge {

    public int nextPermissionId;
    public ValueCallback uploadCallback;
    /**
     * May be null; then alert dialogs, download redirects and configuration changes are all
     * skipped.
     */
    public HyprWebView host;
    /**
     * Scope supplied by the caller; getCoroutineContext returns its context, so every launched
     * command runs as part of it and is cancelled with it.
     */
    public final CoroutineScope scopeHolder;
    /**
     * Only its eventSource is used here, to ask the publisher whether a download should be
     * redirected.
     */
    public final UrlFilter urlFilter;
    public final JsMessenger jsMessenger;
    public final UrlFilter navigationFilter;
    /**
     * Maps an Integer permission id to its pending PermissionRequest; permissionResponse removes
     * the entry whether it grants or denies.
     */
    public final LinkedHashMap permissionRequests;

    /**
     * Order matters: the view is stored before updateWebViewConfiguration runs so the initial
     * configuration reaches it, and the presenter is registered with the publisher before the
     * configuration string is requested. A null reply throws NullPointerException and aborts
     * construction, while an unparsable one is only logged.
     */
    public WebViewPresenter(HyprWebView webView, String publisherUserId, EventRegistry publisherControllerCallback, CoroutineScope coroutineScope, ViewModelController eventPublisher) {
        this.host = webView;
        this.scopeHolder = coroutineScope;
        this.urlFilter = new UrlFilter(eventPublisher, coroutineScope);
        this.navigationFilter = new UrlFilter(eventPublisher, coroutineScope);
        this.jsMessenger = new JsMessenger(eventPublisher);
        eventPublisher.setWebViewPresenter(this);
        String string = (String) eventPublisher.publishEvent("getWebViewConfigurationString", null);
        Objects.requireNonNull(string);
        updateWebViewConfiguration(string);
        // Created after the initial configuration is applied, which does not need it.
        this.permissionRequests = new LinkedHashMap();
    }

    @Override
    public final void addJavascriptInterface() {
        // Bridge calls do not touch the view directly; each one queues a command on this
        // presenter's scope. The last constructor argument picks the action, so PresenterCoroutine
        // codes 0 to 5 and WebViewActionCoroutine codes 0 to 4 must stay distinct within each class.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterCoroutine(this, null, 0));
    }

    /**
     * Fire-and-forget: the three strings go to the publisher as a map under "onReceivedError" and
     * any reply is ignored.
     */
    public final void onReceivedError(String errorMessage, String errorCode, String url) {
        JsMessenger sender = this.jsMessenger;
        sender.bridge.publishEvent("onReceivedError", MapsKt.mapOf(new Pair("errorMessage", errorMessage), new Pair("errorCode", errorCode), new Pair("url", url)));
    }

    /**
     * Returns true on every path, so the caller treats each alert as handled here. The publisher's
     * "javaScriptAlertAttempt" reply, which must be a non-null Boolean, chooses between a native
     * dialog and answering result at once: cancel when showCancel is set, otherwise confirm.
     */
    public final boolean onJsAlert(boolean showCancel, String url, String message, JsResult result) {
        Activity containingActivity;

        JsMessenger sender = this.jsMessenger;
        Object attempt = sender.bridge.publishEvent("javaScriptAlertAttempt", MapsKt.mapOf(new Pair("url", url), new Pair("message", message), new Pair("showCancel", Boolean.valueOf(showCancel))));
        Objects.requireNonNull(attempt);

        if (((Boolean) attempt).booleanValue()) {
            HyprWebView view = this.host;
            // A dialog needs a containing activity, so without a view or activity this path
            // returns before building one.
            if (view == null || (containingActivity = view.getContainingActivity()) == null) {
                return true;
            }
            // The second listener argument tells the OK listener (0) apart from the Cancel
            // listener (1).
            AlertDialog.Builder builder = new AlertDialog.Builder(containingActivity)
                    .setMessage(message)
                    .setPositiveButton(R.string.draratix_ok, new JsDialogClickListener(result, 0));
            // Only the two-button form gets a Cancel button, becomes cancelable and has a cancel
            // listener tied to result.
            if (showCancel) {
                builder.setNegativeButton(R.string.draratix_cancel, new JsDialogClickListener(result, 1)).setCancelable(true).setOnCancelListener(new DialogCancelListener(result, 0));
            }
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            return true;
        }
        if (showCancel) {
            result.cancel();
            return true;
        }
        result.confirm();
        return true;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scopeHolder.getCoroutineContext();
    }

    @Override
    public final void imageCaptured(String base64Bitmap) {
        // Action code 0 with the base64 image text as payload; the view work happens later on the
        // scope, not during this call.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewActionCoroutine(this, base64Bitmap, null, 0));
    }

    @Override
    public final void navigateBack() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterCoroutine(this, null, 1));
    }

    @Override
    public final void navigateForward() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterCoroutine(this, null, 2));
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DraraTixLog.d("DraraTixWebViewPresenter", "onDownloadStart " + url + " with type " + mimeType);
        UrlFilter filter = this.urlFilter;
        // Asks the publisher about the url and mimeType; the reply must be a non-null String,
        // which FilterResultParser turns into a result object.
        Object redirect = ((ViewModelController) filter.eventSource).publishEvent("shouldRedirectURL", MapsKt.mapOf(new Pair("url", url), new Pair("mimeType", mimeType)));
        Objects.requireNonNull(redirect);
        AdContainer filterResult = FilterResultParser.parse((String) redirect);
        DraraTixLog.d("DefaultURLFilter", "shouldRedirectURL returned with ".concat((String) filterResult.container));
        // Only a NavigationRedirected result acts, by loading its redirectUrl in the view; any
        // other result does nothing here.
        if (filterResult instanceof NavigationRedirected) {
            String redirectUrl = ((NavigationRedirected) filterResult).redirectUrl;
            HyprWebView view = this.host;
            if (view != null) {
                view.loadUrl2(redirectUrl);
            }
        }
    }

    @Override
    public final void pauseJSExecution() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterCoroutine(this, null, 3));
    }

    @Override
    public final void permissionResponse(String str) throws JSONException {
        // Expects {"permissionId": n, "permissions": [{"permission": name, "granted": flag},
        // ...]}. Any missing key or wrong type throws JSONException before the pending request is
        // removed, so it stays in permissionRequests.
        JSONObject json = new JSONObject(str);
        int permissionId = json.getInt("permissionId");
        JSONArray permissions = json.getJSONArray("permissions");
        HashMap map = new HashMap();
        int length = permissions.length();
        for (int index = 0; index < length; index++) {
            JSONObject permissionJson = permissions.getJSONObject(index);
            String permission = permissionJson.getString("permission");
            // A name listed twice keeps the granted value of its last occurrence.
            map.put(permission, Boolean.valueOf(permissionJson.getBoolean("granted")));
        }
        // Removed before answering so an id is answered at most once; an unknown id gives null and
        // both grant and deny are skipped.
        PermissionRequest permissionRequest = (PermissionRequest) this.permissionRequests.remove(Integer.valueOf(permissionId));
        try {
            // keep only the permissions that were granted
            LinkedHashMap grantedMap = new LinkedHashMap();
            // HashMap iteration order is unspecified, so the granted array need not follow the
            // JSON order. With a=true and b=false only "a" survives and grant receives {"a"}; with
            // every entry false, deny is called.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if ((Boolean) entry.getValue()) {
                    grantedMap.put(entry.getKey(), entry.getValue());
                }
            }
            ArrayList granted = new ArrayList(grantedMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) grantedMap.entrySet()) {
                granted.add((String) entry.getKey());
            }
            if (!granted.isEmpty()) {
                if (permissionRequest != null) {
                    permissionRequest.grant((String[]) granted.toArray(new String[0]));
                }
            } else if (permissionRequest != null) {
                permissionRequest.deny();
            }
        } catch (Exception e) {
            DraraTixLog.e("DraraTixWebViewPresenter", "Exception while adjusting permissions: " + e.getLocalizedMessage());
        } catch (Error e) {
            DraraTixLog.e("DraraTixWebViewPresenter", "Error while adjusting permissions: " + e.getLocalizedMessage());
        }
    }

    @Override
    public final void postUrl(String url, String postData) {
        // UrlCommand code 1 carries both the url and the post body.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UrlCommand(this, url, postData, null, 1));
    }

    @Override
    public final void removeJavascriptInterface() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterCoroutine(this, null, 4));
    }

    @Override
    public final void resumeJSExecution() {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterCoroutine(this, null, 5));
    }

    @Override
    public final void runScript(String str) {
        // WebViewActionCoroutine codes 1 to 4 carry the script, ad HTML, catalog post and URL
        // respectively, each as the single string payload.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewActionCoroutine(this, str, null, 1));
    }

    @Override
    public final void setAdHtml(String html) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewActionCoroutine(this, html, null, 2));
    }

    @Override
    public final void setCatalogFramePost(String search) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewActionCoroutine(this, search, null, 3));
    }

    @Override
    public final void setUrl(String url) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewActionCoroutine(this, url, null, 4));
    }

    @Override
    public final void updateWebViewConfiguration(String configuration) {
        WebViewConfigUpdate webViewConfigUpdate;
        WebViewConfiguration webViewConfiguration;
        try {
            // All fourteen values come from fixed JSON keys; malformed JSON, a missing key or a
            // wrong type is caught, logged, and the call returns with the view unchanged. Example:
            // "alpha" "80" and "backgroundColor" "FFFFFF" give backgroundColor "80FFFFFF".
            JSONObject json = new JSONObject(configuration);
            webViewConfigUpdate = new WebViewConfigUpdate(
                json.getBoolean("isWebViewScrollable"),
                json.getBoolean("isWebViewScrollBounceEnabled"),
                json.getBoolean("allowsPinchGesture"),
                json.getBoolean("allowsLinkPreview"),
                json.getBoolean("javaScriptEnabled"),
                json.getBoolean("domStorageEnabled"),
                json.getBoolean("loadWithOverviewMode"),
                json.getBoolean("useWideViewPort"),
                json.getBoolean("displayZoomControls"),
                json.getBoolean("builtInZoomControls"),
                json.getBoolean("supportsMultipleWindows"),
                json.getString("alpha") + json.getString("backgroundColor"),
                Objects.requireNonNull(json.getString("customUserAgent")),
                json.getBoolean("playbackRequiresUserAction")
            );
        } catch (Exception e) {
            DraraTixLog.e("createWebViewConfigEvent", "Exception parsing config " + e.getLocalizedMessage());
            webViewConfigUpdate = null;
        }
        // Null here only after a caught parse failure, which is then logged a second time.
        if (webViewConfigUpdate == null) {
            DraraTixLog.d("DraraTixWebViewPresenter", "Error parsing webview configuration update event");
            return;
        }
        HyprWebView view = this.host;
        // Parsing runs even with no view, so a bad string is still reported though nothing would
        // be applied.
        if (view != null) {
            // Copies the update field for field, since the view takes a WebViewConfiguration
            // rather than the update itself.
            webViewConfiguration = new WebViewConfiguration(
                webViewConfigUpdate.scrollable,
                webViewConfigUpdate.bounceEnable,
                webViewConfigUpdate.allowPinchGesture,
                webViewConfigUpdate.linkPreview,
                webViewConfigUpdate.javascriptEnabled,
                webViewConfigUpdate.domStorageEnabled,
                webViewConfigUpdate.loadWithOverviewMode,
                webViewConfigUpdate.useWideViewPort,
                webViewConfigUpdate.displayZoomControls,
                webViewConfigUpdate.builtInZoomControls,
                webViewConfigUpdate.supportMultiWindow,
                webViewConfigUpdate.backgroundColor,
                webViewConfigUpdate.customUserAgent,
                webViewConfigUpdate.playbackRequiresUserAction
            );

            // applySettings takes no arguments, so the new configuration must be stored on
            // the view before it runs.
            view.setViewSettings(webViewConfiguration);
            view.applySettings();
        }
    }

    @Override
    public final String describe() {
        throw null;
    }

    @Override
    public final void accept(Object value) {
        throw null;
    }
}
