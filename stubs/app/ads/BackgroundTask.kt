// Placeholder for the first-commit class app/ads/BackgroundTask.kt, a merged suspend lambda of
// small tasks that doesn't compile on this branch. It holds task 2 as the first commit writes it,
// the power-save state sent to the ad page, which app/banner/BannerCoroutine launches. It goes once
// its own file is built.
package app.ads

import app.webview.HyprWebView
import kotlin.coroutines.Continuation

class BackgroundTask(private val receiver: Any?, private val argument: Any?, completion: Continuation<*>?, private val taskId: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        (receiver as HyprWebView).webView.evaluateJavascript("window.dispatchEvent(new CustomEvent('hyprDevicePowerState', { detail: '${argument as String}' }));", null)
        return Unit
    }
}
