/*
 * A FrameLayout that holds a full-size WebView and connects it to a WebViewPresenter taken from a
 * global controller. bindPresenter either creates the presenter and installs its clients, download
 * listener and JS interfaces, or renames the view model of an existing presenter. applySettings
 * copies a WebViewConfiguration onto the web view. Attach, detach and size changes are forwarded
 * to the presenter as events. release drops the presenter and activity, resets the clients and
 * destroys the web view.
 */
package app.webview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.controller.Defaults
import com.draratix.android.sdk.utility.DraraTixLog
import jsinterface.MraidJsInterface
import jsinterface.OfferViewerJsInterface
import presentation.PresenterRegistry
import presentation.PresenterStore
import presentation.ViewModelController
import webfactory.WebViewFactory

/**
 * If no web view is passed in, a new one is built by WebViewFactory from the same context.
 */
class HyprWebView(
    context: Context,
    webView: WebView = WebViewFactory.create(context)
) : FrameLayout(context, null, 0) {

    @JvmField var presenter: WebViewPresenter? = null
    var containingActivity: Activity? = null
    @JvmField var webView: WebView = webView

    var viewSettings: WebViewConfiguration? = null

    /**
     * Read once at construction, so currentUrl returns this stored value and not the web view's
     * live URL.
     */
    private val initialUrl: String? = webView.url

    /**
     * Also a snapshot taken at construction; it does not follow later loading.
     */
    val progress: Int = webView.progress

    /**
     * Looked up again on every access; it is null when the default instance has no controller, and
     * then bindPresenter creates no presenter.
     */
    private val presenterFactory: PresenterStore?
        get() = Defaults.DEFAULT_INSTANCE.controller?.let { it.b.v }

    val currentUrl: String?
        get() = initialUrl

    init {
        webView.setLayoutParams(
            android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        addView(webView)
    }

    /**
     * Does nothing without a presenter; both interfaces wrap the same presenter.
     */
    fun attachJsInterfaces() {
        DraraTixLog.d("DraraTixWebView", "Attaching JS Interfaces")
        presenter?.let {
            webView.addJavascriptInterface(OfferViewerJsInterface(it), "AndroidOfferViewerJavascriptInterface")
            webView.addJavascriptInterface(MraidJsInterface(it), "mraidJSInterface")
        }
    }

    fun bindPresenter(viewModelName: String, userAgent: String?) {
        // A null or blank user agent leaves the current one unchanged.
        if (userAgent != null && !userAgent.isBlank()) {
            webView.getSettings().setUserAgentString(userAgent)
        }

        // If a presenter already exists, the bridge is rebound only when the view model name
        // differs, and the early return means the JS interfaces are not attached again on this
        // path.
        presenter?.let {
            val bridge = it.jsMessenger
            if (bridge.bridge.viewModelName != viewModelName) {
                DraraTixLog.d("DraraTixWebViewPresenter", "Rebind webview from ${bridge.bridge.viewModelName} to $viewModelName")
                bridge.bridge.viewModelName = viewModelName
                bridge.bridge.setWebViewPresenter(it)
            }
            return
        }

        presenterFactory?.let { factory ->
            val presenterStore = factory as PresenterRegistry
            val webController = presenterStore.webViewController
            val viewModelController = ViewModelController(
                webController,
                viewModelName,
                "ViewModelController.removeViewModel"
            )
            val newPresenter = WebViewPresenter(
                this,
                viewModelName,
                webController,
                presenterStore.coroutineScope,
                viewModelController
            )

            DraraTixLog.d("DraraTixWebView", "Updating webview with chrome, client, download, js listeners")
            webView.setWebViewClient(WebViewClientAdapter(newPresenter))
            webView.setWebChromeClient(PresenterChromeClient(newPresenter))
            webView.setDownloadListener(newPresenter)
            // The presenter is stored after the clients are installed, so the attachJsInterfaces
            // call below finds it.
            presenter = newPresenter
        }

        attachJsInterfaces()
    }

    fun release() {
        presenter?.let {
            // A null or non-Boolean reply from the bridge counts as false, and the page is left as
            // it is.
            val shouldBlank = it.jsMessenger.bridge.publishEvent("shouldLoadAboutBlank", null) as? Boolean
            if (shouldBlank == true) {
                webView.loadUrl("about:blank")
            }
        }

        presenter?.host = null
        presenter = null
        containingActivity = null

        DraraTixLog.d("DraraTixWebView", "Removing JS Interfaces")
        presenter?.let {
            webView.removeJavascriptInterface("AndroidOfferViewerJavascriptInterface")
            webView.removeJavascriptInterface("mraidJSInterface")
        }

        // The chrome client is cleared and a plain WebViewClient installed, so presenter-bound
        // clients are detached before the view is destroyed.
        webView.setWebChromeClient(null)
        webView.setWebViewClient(WebViewClient())
        webView.destroy()
    }

    fun loadUrl2(url: String) {
        attachJsInterfaces()
        DraraTixLog.d("DraraTixWebView", "loadUrl($url) with userAgent = null")
        webView.loadUrl(url)
    }

    fun applySettings() {
        viewSettings?.run {
            val customUserAgent = customUserAgent
            val scrollable = scrollable
            // When scrolling is off, a touch listener is installed on the web view and the scroll
            // bars are hidden.
            if (scrollable) {
                webView.setOnTouchListener(null)
            } else {
                webView.setOnTouchListener(SwitchTouchListener(0))
                setHorizontalScrollBarEnabled(false)
                setVerticalScrollBarEnabled(false)
            }
            // backgroundColor is expected without the '#'; for example "FF0000" becomes "#FF0000".
            // A value Color.parseColor cannot read makes it throw IllegalArgumentException.
            webView.setBackgroundColor(Color.parseColor("#"+backgroundColor))
            webView.setOverScrollMode(if (!bounceEnable) View.OVER_SCROLL_NEVER else View.OVER_SCROLL_ALWAYS)
            // An empty custom user agent keeps the current one.
            if (customUserAgent.length > 0) {
                webView.getSettings().setUserAgentString(customUserAgent)
            }
            webView.getSettings().setJavaScriptEnabled(javascriptEnabled)
            webView.getSettings().setDomStorageEnabled(domStorageEnabled)
            webView.getSettings().setLoadWithOverviewMode(loadWithOverviewMode)
            webView.getSettings().setUseWideViewPort(useWideViewPort)
            webView.getSettings().setSupportZoom(allowPinchGesture)
            webView.getSettings().setDisplayZoomControls(displayZoomControls)
            webView.getSettings().setBuiltInZoomControls(builtInZoomControls)
            webView.getSettings().setSupportMultipleWindows(supportMultiWindow)
            webView.getSettings().setMediaPlaybackRequiresUserGesture(playbackRequiresUserAction)
        }
    }

    /**
     * The presenter is told before super runs here, but after super in onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        DraraTixLog.d("DraraTixWebView", "onAttachedToWindow " + presenter?.jsMessenger?.bridge?.viewModelName)
        presenter?.let {
            it.navigationFilter.dispatch("onAttachedToWindow")
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        DraraTixLog.d("DraraTixWebView", "onDetachedFromWindow " + presenter?.jsMessenger?.bridge?.viewModelName)
        super.onDetachedFromWindow()
        presenter?.let {
            it.navigationFilter.dispatch("onDetachedFromWindow")
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        presenter?.let {
            val context = getContext()
            // Pixels are converted to dp by dividing by the display density; for example, 1080 px
            // at density 3.0 gives 360 dp, and a size of zero or less is sent as 0.
            val widthDp = if (w <= 0) 0.0f else w / context.resources.displayMetrics.density
            val heightDp = if (h <= 0) 0.0f else h / context.resources.displayMetrics.density
            val viewModelController = it.jsMessenger.bridge
            viewModelController.publishEvent(
                "webViewSizeChange",
                mapOf("height" to heightDp, "width" to widthDp)
            )
        }
    }

    fun setUserAgent(userAgent: String) {
        webView.getSettings().setUserAgentString(userAgent)
    }
}
