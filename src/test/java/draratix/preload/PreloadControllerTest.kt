package draratix.preload

import app.controller.ControllerComponentsImpl
import app.webview.HyprWebView
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The page's preload instances: it stores one by its video URL through the SDK core's
 * HYPRCacheListener and removes it again, and is told of the removal.
 */
@RunWith(AndroidHost::class)
class PreloadControllerTest {
    @Test
    fun pageStoresAndRemovesAnInstance() {
        val core = ControllerComponentsImpl(RuntimeEnvironment.getApplication(), "app-1")
        val page = core.nativeBridge
        val instances = core.config.preloads.instances
        page.evaluateScript("var removed = []; var HYPRPreloadController = { nativePreloadDidRemove: function(id) { removed.push(id); } }")

        page.evaluateScript("HYPRCacheListener.storeInstance('https://cdn.example.com/ad.mp4')")
        ShadowLooper.idleMainLooper()
        val webView = instances["https://cdn.example.com/ad.mp4"] as HyprWebView
        assertEquals("https://cdn.example.com/ad.mp4", shadowOf(webView.webView).lastLoadedUrl)

        page.evaluateScript("HYPRCacheListener.removeInstance(\"it's\")")
        page.evaluateScript("HYPRCacheListener.removeInstance('https://cdn.example.com/ad.mp4')")
        assertEquals(0, instances.size)
        assertEquals("it's,https://cdn.example.com/ad.mp4", page.evaluateScript("removed.join(',')"))
    }
}
