package draratix.preload

import app.ads.AdStore
import app.webview.HyprWebView
import bridge.EventRegistry
import kotlinx.coroutines.MainScope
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
        val registry = EventRegistry()
        val controller = PreloadController(registry, AdStore(), RuntimeEnvironment.getApplication(), MainScope())
        registry.evaluateScript("var removed = []; var HYPRPreloadController = { nativePreloadDidRemove: function(id) { removed.push(id); } }")

        registry.evaluateScript("HYPRCacheListener.storeInstance('https://cdn.example.com/ad.mp4')")
        ShadowLooper.idleMainLooper()
        val webView = controller.instances["https://cdn.example.com/ad.mp4"] as HyprWebView
        assertEquals("https://cdn.example.com/ad.mp4", shadowOf(webView.webView).lastLoadedUrl)

        registry.evaluateScript("HYPRCacheListener.removeInstance(\"it's\")")
        registry.evaluateScript("HYPRCacheListener.removeInstance('https://cdn.example.com/ad.mp4')")
        assertEquals(0, controller.instances.size)
        assertEquals("it's,https://cdn.example.com/ad.mp4", registry.evaluateScript("removed.join(',')"))
    }
}
