/*
 * Tests the web view that the SDK hosts for an ad page, with the page's view model written as a
 * script in the test's registry. Before each test, that script records every event published to it
 * with its arguments, answers chosen events from an answers table (one of them the web view
 * configuration), and keeps the presenter that the view registers. A controller whose presenter
 * registry works over the same registry is set as the default. Each test shows the page named
 * offer, or binds a view directly. It then calls the presenter from script or fires Android's
 * chrome client, web view client, download and touch callbacks, and checks the web view through
 * Robolectric's shadows and the events the page heard.
 */
package app.webview

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.controller.Defaults
import bridge.EventRegistry
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import com.draratix.android.sdk.activity.DraraTixOfferViewerActivity
import com.draratix.android.sdk.core.DraraTixController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import launcher.AndroidHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowJsResult

/**
 * The ad web page hosted by the SDK: the page's view model (a script in the SDK core's engine)
 * sets up the web view and drives it; Android's chrome client, download listener and dialogs
 * report back to the page.
 */
@RunWith(AndroidHost::class)
class AdWebViewTest {
    private val activity = Robolectric.buildActivity(DraraTixOfferViewerActivity::class.java).setup().get()
    private val registry = EventRegistry()
    /**
     * Alpha FF and background 102030 combine into the colour checked after setup;
     * javaScriptEnabled and customUserAgent are checked too, and isWebViewScrollable false makes
     * the view swallow drags.
     */
    private val config = """{"isWebViewScrollable":false,"isWebViewScrollBounceEnabled":false,"allowsPinchGesture":false,
        "allowsLinkPreview":false,"javaScriptEnabled":true,"domStorageEnabled":true,"loadWithOverviewMode":false,
        "useWideViewPort":false,"displayZoomControls":false,"builtInZoomControls":false,"supportsMultipleWindows":true,
        "alpha":"FF","backgroundColor":"102030","customUserAgent":"OfferAgent/1","playbackRequiresUserAction":false}"""

    @Before
    fun pageScript() {
        // The page's view model: it keeps its presenter, records events and answers the questions.
        registry.evaluateScript(
            """var events = []; var answers = {};
            var ViewModelController = { presenter: null,
              getViewModel: function (name) { return { setWebViewPresenter: function (p) { ViewModelController.presenter = p; } }; },
              publishEvent: function (name, event, args) { events.push(event + ' ' + JSON.stringify(args)); return answers[event]; } };
            answers.getWebViewConfigurationString = '${config.replace("\n", "")}';"""
        )
        // The shared default holds this controller during a test and is cleared after it, so tests
        // don't see each other's controller.
        Defaults.DEFAULT_INSTANCE.controller = DraraTixController().apply {
            // The unconfined scope runs the page's presenter calls at once, so each assert sees
            // their effect.
            b.v = presentation.PresenterRegistry(registry, CoroutineScope(Dispatchers.Unconfined))
        }
    }

    @After
    fun noController() {
        Defaults.DEFAULT_INSTANCE.controller = null
    }

    private fun page(script: String): Any? = registry.evaluateScript(script)

    /** The SDK's ad screen shows the page named offer. */
    private fun hostedView(): HyprWebView = DraraTixBaseViewController(activity).run {
        showWebView("offer", null)
        s
    }

    @Test
    fun pageSetsUpAndDrivesTheWebView() {
        val view = hostedView()
        val web = shadowOf(view.webView)
        assertEquals("OfferAgent/1", view.webView.settings.userAgentString)
        assertTrue(view.webView.settings.javaScriptEnabled)
        // Alpha FF followed by the red, green and blue bytes 102030 gives 0xFF102030.
        assertEquals(0xFF102030.toInt(), web.backgroundColor)
        // The page is not scrollable: drags are swallowed, taps go through.
        val touch = shadowOf(view.webView).onTouchListener
        assertTrue(touch.onTouch(view.webView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1f, 1f, 0)))
        assertFalse(touch.onTouch(view.webView, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)))

        page("ViewModelController.presenter.setUrl('https://offer.example/start')")
        page("ViewModelController.presenter.runScript('startOffer()')")
        // The ad HTML arrives as JSON with data, base URL, MIME type and encoding, which reach
        // loadDataWithBaseURL.
        page("ViewModelController.presenter.setAdHtml('{\"data\":\"<p>ad</p>\",\"baseUrl\":\"https://offer.example/\",\"mimeType\":\"text/html\",\"encoding\":\"UTF-8\"}')")
        page("ViewModelController.presenter.pauseJSExecution()")

        assertEquals("https://offer.example/start", web.lastLoadedUrl)
        assertEquals("startOffer()", web.lastEvaluatedJavascript)
        assertEquals("<p>ad</p>", web.lastLoadDataWithBaseURL.data)
        assertEquals("https://offer.example/", web.lastLoadDataWithBaseURL.baseUrl)
        assertTrue(web.wasOnPauseCalled())
        // The last event the page heard is onLoadData with no arguments.
        assertEquals("onLoadData []", page("events[events.length - 1]"))
    }

    @Test
    fun anUnreadableConfigurationKeepsTheSettings() {
        val view = hostedView()
        // This update lacks every other key; JavaScript stays on and the user agent is unchanged,
        // so a configuration that can't be read in full changes nothing.
        page("ViewModelController.presenter.updateWebViewConfiguration('{\"javaScriptEnabled\":false}')")
        assertTrue(view.webView.settings.javaScriptEnabled)
        assertEquals("OfferAgent/1", view.webView.settings.userAgentString)
    }

    /** A result that tells how the page's dialog ended: Robolectric records a cancel, the receiver a confirm. */
    private fun jsResult(outcome: StringBuilder) = JsResult { outcome.append("confirmed;") }

    /**
     * A cancel shows only in the shadow's record, since the receiver given to JsResult sees
     * confirms alone.
     */
    private fun cancelled(result: JsResult) = Shadow.extract<ShadowJsResult>(result).wasCancelled()

    @Test
    fun aConfirmOffersCancelAndAnAlertDoesNot() {
        val view = hostedView()
        val chrome = shadowOf(view.webView).webChromeClient
        val outcome = StringBuilder()
        // Answering true lets the page's dialogs show natively.
        page("answers.javaScriptAlertAttempt = true")

        val confirmResult = jsResult(outcome)
        // A confirm shows a dialog with a visible negative button, and pressing it cancels the
        // result.
        chrome.onJsConfirm(view.webView, "https://offer.example/", "Leave the offer?", confirmResult)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(View.VISIBLE, confirm.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // An alert hides the negative button; its positive button confirms, adding one line to
        // outcome.
        chrome.onJsAlert(view.webView, "https://offer.example/", "Saved", jsResult(outcome))
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(View.GONE, alert.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cancelled(confirmResult))
        // The single confirm is the alert's, since the confirm dialog was cancelled.
        assertEquals("confirmed;", outcome.toString())
        // The page heard the alert with showCancel false, with the message and URL from the chrome
        // call.
        assertEquals("javaScriptAlertAttempt [{\"url\":\"https://offer.example/\",\"message\":\"Saved\",\"showCancel\":false}]", page("events[events.length - 1]"))
    }

    @Test
    fun whenThePageRefusesTheDialogAConfirmIsCancelledAndAnAlertConfirmed() {
        val view = hostedView()
        val chrome = shadowOf(view.webView).webChromeClient
        val outcome = StringBuilder()
        // With false, no dialog is shown: the confirm is cancelled at once and the alert confirmed
        // at once.
        page("answers.javaScriptAlertAttempt = false")
        val confirmResult = jsResult(outcome)
        chrome.onJsConfirm(view.webView, "u", "m", confirmResult)
        chrome.onJsAlert(view.webView, "u", "m", jsResult(outcome))
        assertTrue(cancelled(confirmResult))
        assertEquals("confirmed;", outcome.toString())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun theFileChooserGetsThePagesPicture() {
        val view = hostedView()
        val picked = mutableListOf<Any?>()
        // Answering true lets the view claim the chooser, so onShowFileChooser returns true.
        page("answers.openFileChooser = true")
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = true
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = null
        }
        // The callback is held until the page reports a picture.
        val claimed = shadowOf(view.webView).webChromeClient.onShowFileChooser(view.webView, ValueCallback<Array<Uri>> { picked.add(it?.toList()) }, params)
        // The reported URI reaches the held callback as a one-item array.
        page("ViewModelController.presenter.imageCaptured('content://pictures/7')")

        assertTrue(claimed)
        // Only the accept types are published to the page.
        assertEquals("openFileChooser [{\"acceptTypes\":[\"image/*\"]}]", page("events[events.length - 1]"))
        assertEquals(listOf(listOf(Uri.parse("content://pictures/7"))), picked)
    }

    @Test
    fun aDeniedCameraPermissionDeniesTheRequest() {
        val view = hostedView()
        val answers = mutableListOf<String>()
        val request = object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("https://offer.example/")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { answers.add("grant " + resources.toList()) }
            override fun deny() { answers.add("deny") }
        }
        // The request is published with its resources and permissionId 0, which the page's answer
        // refers back to.
        shadowOf(view.webView).webChromeClient.onPermissionRequest(request)
        assertEquals("permissionRequest [{\"permissions\":[\"android.webkit.resource.VIDEO_CAPTURE\",\"android.webkit.resource.AUDIO_CAPTURE\"],\"permissionId\":0}]",
            page("events[events.length - 1]"))

        // VIDEO_CAPTURE is refused, so the request is denied and no resources are granted.
        page("ViewModelController.presenter.permissionResponse('{\"permissionId\":0,\"permissions\":[{\"permission\":\"android.webkit.resource.VIDEO_CAPTURE\",\"granted\":false}]}')")
        assertEquals(listOf("deny"), answers)
    }

    @Test
    fun aDownloadLoadsOnlyThePagesRedirect() {
        val view = hostedView()
        val web = shadowOf(view.webView)
        // The answer is a JSON string with a result; NAVIGATION_BLOCKED loads nothing.
        page("answers.shouldRedirectURL = JSON.stringify({result: 'NAVIGATION_BLOCKED'})")
        web.downloadListener.onDownloadStart("https://offer.example/app.apk", "ua", "", "application/vnd.android.package-archive", 10)
        assertNull(web.lastLoadedUrl)

        // NAVIGATION_REDIRECTED loads the url from the answer rather than the download.
        page("answers.shouldRedirectURL = JSON.stringify({result: 'NAVIGATION_REDIRECTED', url: 'https://store.example/app'})")
        web.downloadListener.onDownloadStart("https://offer.example/app.apk", "ua", "", "application/vnd.android.package-archive", 10)
        assertEquals("https://store.example/app", web.lastLoadedUrl)
        // The page is asked with the download's URL and its MIME type.
        assertEquals("shouldRedirectURL [{\"url\":\"https://offer.example/app.apk\",\"mimeType\":\"application/vnd.android.package-archive\"}]", page("events[events.length - 1]"))
    }

    @Test
    fun thePageHearsOfPopupsAndFailedLoads() {
        val view = hostedView()
        // onCreateWindow puts the new popup web view into this transport through the message's
        // obj.
        val transport = view.webView.WebViewTransport()
        shadowOf(view.webView).webChromeClient.onCreateWindow(view.webView, false, true,
            Message.obtain(Handler(Looper.getMainLooper())).apply { obj = transport })
        val popup = transport.webView
        page("answers.windowOpenAttempt = 'handled'")
        // With the answer 'handled', the popup's client overrides the load (true) and the page
        // hears the URL.
        assertTrue(shadowOf(popup).webViewClient.shouldOverrideUrlLoading(popup, "https://popup.example/"))
        assertEquals("windowOpenAttempt [{\"url\":\"https://popup.example/\"}]", page("events[events.length - 1]"))

        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://offer.example/start")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            // The code and description pass through; the page receives errorCode as a string.
            override fun getErrorCode() = -2
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        shadowOf(view.webView).webViewClient.onReceivedError(view.webView, request, error)
        assertEquals("onReceivedError [{\"errorMessage\":\"net::ERR_NAME_NOT_RESOLVED\",\"errorCode\":\"-2\",\"url\":\"https://offer.example/start\"}]",
            page("events[events.length - 1]"))
    }

    @Test
    fun thePageHearsTheViewsLifeAndReleasesIt() {
        val view = hostedView()
        // Laying the view out at 200 by 100 makes it report the size change to the page.
        view.layout(0, 0, 200, 100)
        // With true, release loads a blank page before destroying the web view.
        page("answers.shouldLoadAboutBlank = true")
        view.release()

        val heard = page("events.join('|')") as String
        // Matching the joined string checks the order: attach comes first, and the size change is
        // followed directly by the blank-page question.
        assertTrue(heard, heard.contains("onAttachedToWindow []|"))
        assertTrue(heard, heard.contains("webViewSizeChange [{\"height\":100,\"width\":200}]|shouldLoadAboutBlank []"))
        assertEquals("about:blank", shadowOf(view.webView).lastLoadedUrl)
        assertTrue(shadowOf(view.webView).wasDestroyCalled())
        assertNull(view.presenter)
    }

    @Test
    fun thePagePostsForms() {
        // Robolectric's web view keeps no record of posts; this one does.
        val posts = mutableListOf<String>()
        // Overriding postUrl records each post as "url data".
        val web = object : WebView(activity) {
            override fun postUrl(url: String, postData: ByteArray) { posts.add(url + " " + String(postData)) }
        }
        // Binds the presenter to the page named offer directly, without a view controller.
        HyprWebView(activity, web).bindPresenter("offer", null)
        page("ViewModelController.presenter.postUrl('https://offer.example/form', 'a=1')")
        // The catalog post is JSON with url and params, and the params become the posted body.
        page("ViewModelController.presenter.setCatalogFramePost('{\"url\":\"https://offer.example/catalog\",\"params\":\"q=shoes\"}')")
        assertEquals(listOf("https://offer.example/form a=1", "https://offer.example/catalog q=shoes"), posts)
    }
}
