package jsinterface

import app.webview.WebViewPresenter

/**
 * The object that the ad web view's page reaches as `mraidJSInterface`; it wraps the page's presenter.
 */
class MraidJsInterface(val presenter: WebViewPresenter)
