package app.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The ad web view's client: a failed main-frame load is reported to the presenter, which tells
 * the page.
 */
class WebViewClientAdapter(val presenter: WebViewPresenter) : WebViewClient() {

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            presenter.onReceivedError(error.description.toString(), error.errorCode.toString(), request.url.toString())
        }
    }
}
