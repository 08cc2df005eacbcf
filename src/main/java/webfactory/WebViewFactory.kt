package webfactory

import android.content.Context
import android.webkit.WebView

/**
 * Makes the web view that an ad web view hosts.
 */
object WebViewFactory {
    @JvmStatic
    fun create(context: Context): WebView = WebView(context)
}
