/*
 * Drives the SDK core's page bridge with JavaScript and checks the native effects. Storing an
 * instance by URL creates a web view in the preloads map and loads that URL once the main looper
 * runs. Removing an instance, known or not, calls back into the page's removal hook. A picture
 * preload downloads from a local HTTP server into the app's cache directory, in a file named after
 * the URL's hash.
 */
package draratix.preload

import android.graphics.Bitmap
import app.controller.ControllerComponentsImpl
import app.webview.HyprWebView
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The page's preload instances: it stores one by its video URL through the SDK core's
 * HYPRCacheListener and removes it again, and is told of the removal; a picture it preloads is
 * fetched into the app's cache.
 */
@RunWith(AndroidHost::class)
class PreloadControllerTest {
    @Test
    fun pageStoresAndRemovesAnInstance() {
        val core = ControllerComponentsImpl(RuntimeEnvironment.getApplication(), "app-1")
        val page = core.nativeBridge
        val instances = core.config.preloads.instances
        // Defines the page-side hook that the native side calls on each removal, collecting ids
        // into removed.
        page.evaluateScript("var removed = []; var HYPRPreloadController = { nativePreloadDidRemove: function(id) { removed.push(id); } }")

        page.evaluateScript("HYPRCacheListener.storeInstance('https://cdn.example.com/ad.mp4')")
        // The web view is created and loaded on the main looper, so it has to be idled before the
        // map is read.
        ShadowLooper.idleMainLooper()
        val webView = instances["https://cdn.example.com/ad.mp4"] as HyprWebView
        assertEquals("https://cdn.example.com/ad.mp4", shadowOf(webView.webView).lastLoadedUrl)

        // An id that was never stored and contains a quote is still passed back to the page
        // intact, as the joined string shows, and leaves the map unchanged.
        page.evaluateScript("HYPRCacheListener.removeInstance(\"it's\")")
        page.evaluateScript("HYPRCacheListener.removeInstance('https://cdn.example.com/ad.mp4')")
        assertEquals(0, instances.size)
        // Removal callbacks reach the page in call order.
        assertEquals("it's,https://cdn.example.com/ad.mp4", page.evaluateScript("removed.join(',')"))
    }

    @Test
    fun aPreloadedPictureIsKeptInTheCache() {
        // Produces real PNG bytes for a 4x4 bitmap, which the server returns as the image.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Port 0 asks the system for a free port; the actual port is read back from
        // server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/logo.png") { exchange ->
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val core = ControllerComponentsImpl(app, "app-1")
            val url = "http://127.0.0.1:${server.address.port}/logo.png"
            // The cache file name is the decimal text of url.hashCode(), which may carry a leading
            // minus sign.
            val cached = File(app.cacheDir, url.hashCode().toString())
            core.nativeBridge.evaluateScript("HYPRCacheListener.preloadPortraitImage('$url', 4, 4, null)")
            // The download runs off the test thread, so the loop idles the main looper and polls
            // the file size for up to 10 seconds.
            val deadline = System.currentTimeMillis() + 10_000
            while (cached.length() == 0L && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertTrue(cached.length() > 0)
        } finally {
            // Stopping in finally frees the port even when the wait or the assertion fails.
            server.stop(0)
        }
    }
}
