/*
 * Intercepts the first navigation of a popup WebView made by the chrome client. Instead of loading
 * the URL, it reports it to the page side as a windowOpenAttempt event.
 */
package app.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draratix.android.sdk.utility.DraraTixLog;

import java.util.Collections;
import java.util.Map;

import presentation.ViewModelController;

public final class PresenterWebViewClient extends WebViewClient {
    public final WebView webView;
    public final PresenterChromeClient chromeClient;

    public PresenterWebViewClient(WebView webview, PresenterChromeClient chrome) {
        this.webView = webview;
        this.chromeClient = chrome;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Swapping in a plain WebViewClient means only this first URL is intercepted, and later
        // navigations in the popup load normally.
        this.webView.setWebViewClient(new WebViewClient());
        WebViewPresenter presenter = this.chromeClient.presenter;
        DraraTixLog.d("DraraTixWebViewPresenter", "onCreateWindow ".concat(url));
        ViewModelController viewModel = presenter.jsMessenger.bridge;
        Map map = Collections.singletonMap("url", url);
        String response = (String) viewModel.publishEvent("windowOpenAttempt", map);
        return true;
    }
}
