/*
 * Forwards WebView chrome events to a shared WebViewPresenter. Alerts and confirms go to the
 * presenter's dialog handler. File-chooser and permission requests are stored on the presenter and
 * announced as bridge events, so the page side answers later through uploadCallback or a
 * permission id. A new window gets a fresh WebView whose client reports its first URL instead of
 * loading it.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.controller.Defaults;

import com.draratix.android.sdk.core.DraraTixController;
import com.draratix.android.sdk.utility.DraraTixLog;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import presentation.ViewModelController;

public final class PresenterChromeClient extends WebChromeClient {
    public final WebViewPresenter presenter;

    public PresenterChromeClient(WebViewPresenter webViewPresenter) {
        DraraTixController draraTixController = Defaults.DEFAULT_INSTANCE.controller;
        if (draraTixController != null) {
            // This is a bare null check: it throws NullPointerException if the controller exists
            // but this field is null.
            draraTixController.b.getClass();
        }
        presenter = webViewPresenter;
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        // false marks an alert (no Cancel button) and true a confirm. Returning true tells the
        // WebView the presenter will resolve the result.
        presenter.onJsAlert(false, url, message, result);
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        presenter.onJsAlert(true, url, message, result);
        return true;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        WebViewPresenter presenter = this.presenter;
        DraraTixLog.d("DraraTixWebViewPresenter", "onShowFileChooser");
        // Only one upload callback is held, so a pending one is answered with null before it is
        // replaced.
        ValueCallback previousCallback = presenter.uploadCallback;
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }
        presenter.uploadCallback = valueCallback;
        ViewModelController bridge = presenter.jsMessenger.bridge;
        Map map = Collections.singletonMap("acceptTypes", fileChooserParams.getAcceptTypes());
        // The event's reply is cast to Boolean and returned, which tells the WebView whether the
        // chooser is handled.
        Object result = bridge.publishEvent("openFileChooser", map);
        return (Boolean) result;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        Bitmap bitmap = super.getDefaultVideoPoster();
        if (bitmap == null) {
            // When the platform has no poster, a blank 10x10 ARGB bitmap keeps the result
            // non-null.
            bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            bitmap.getClass();
        }

        return bitmap;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        Pair[] entries = new Pair[2];
        WebViewPresenter presenter = this.presenter;
        // The request is stored under the current id before publishing, and the counter is
        // advanced only afterwards, so the page's reply can find it by permissionId. For example,
        // with nextPermissionId 3 the request is saved and sent as 3, and then the counter becomes
        // 4.
        presenter.permissionRequests.put(presenter.nextPermissionId, permissionRequest);
        JsMessenger messenger = presenter.jsMessenger;
        int permissionId = presenter.nextPermissionId;
        ViewModelController bridge = messenger.bridge;
        entries[0] = new Pair("permissions", permissionRequest.getResources());
        entries[1] = new Pair("permissionId", Integer.valueOf(permissionId));
        bridge.publishEvent("permissionRequest", MapsKt.mapOf(entries));
        presenter.nextPermissionId++;
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean z, boolean gesture, Message message) {

        // The popup gets its own WebView and client. The transport in the message hands it to the
        // opener, and sendToTarget completes the request.
        WebView webview = new WebView(webView.getContext());
        webview.setWebViewClient(new PresenterWebViewClient(webview, this));
        ((WebView.WebViewTransport)message.obj).setWebView(webview);
        message.sendToTarget();
        return true;
    }
}
