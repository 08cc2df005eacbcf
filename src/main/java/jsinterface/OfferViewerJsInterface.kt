package jsinterface

import app.webview.WebViewPresenter

/**
 * The object that the ad web view's page reaches as `AndroidOfferViewerJavascriptInterface`; it wraps the page's presenter.
 */
class OfferViewerJsInterface(val presenter: WebViewPresenter)
