/*
 * Bundles four suspend jobs in one function object, chosen by the kind each constructor sets: open
 * a web page in a controller, fetch a bitmap with retries, collect one flow of an array while
 * counting down a shared counter, or pass a bridge call to a base controller. The input, extra and
 * target fields hold different types per kind, and each private method casts them back. Every path
 * returns Unit except the bitmap fetch, which returns the bitmap or null.
 */
package app.coroutines2

import android.graphics.Bitmap
import app.ads.AdBridge
import app.ads.StreamDecodeCoroutine
import app.subtitle.ConnectionConfig
import app.network.CacheConfig
import app.network.PayloadResult
import app.network.RequestCoroutine
import android.graphics.Color
import com.draratix.android.sdk.activity.DraraTixBaseViewController
import com.draratix.android.sdk.activity.DraraTixWebTrafficViewController
import com.draratix.android.sdk.utility.DraraTixLog
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Per kind, input/extra/target are: 0 user agent/html/controller, 1 url/cache manager/null, 2
 * counter/channel/flows, 3 name/value/bridge.
 */
class PageLoadCoroutine private constructor(
    val kind: Int,
    var index: Int,
    val input: Serializable?,
    val extra: Any?,
    var target: Any?
) : suspend (CoroutineScope) -> Any? {

    constructor(
        index: Int,
        controller: DraraTixWebTrafficViewController,
        userAgent: String?,
        html: String
    ) : this(0, index, userAgent, html, controller)

    constructor(
        bridge: AdBridge,
        name: String,
        index: Int,
        value: String
    ) : this(3, index, name, value, bridge)

    constructor(
        flows: Array<Flow<*>>,
        index: Int,
        counter: AtomicInteger,
        channel: Channel<*>
    ) : this(2, index, counter, channel, flows)

    /**
     * The index is fixed at 0 because the fetch never reads it.
     */
    constructor(
        handler: ImageCacheManager,
        url: String
    ) : this(1, 0, url, handler, null)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> return openWebPage()
            1 -> return fetchBitmap()
            2 -> return collectAll()
        }
        // Kind 3, the only value the constructors set besides 0 to 2, reaches the bridge handler
        // here.
        return invokeBaseController()
    }

    private suspend fun openWebPage(): Any {
        val caller = target as DraraTixWebTrafficViewController
        val ua = input as String?
        val html = extra as String

        DraraTixLog.d("DraraTixWebTrafficViewController", "Open Web Page: ${index}")
        val headerPresenter = caller.webTrafficHeaderPresenter
        headerPresenter.view.setPageCount(
            index,
            Color.parseColor(headerPresenter.config.pageCountColor)
        )
        // Runs before the user agent is set and the page is loaded; a null user agent leaves the
        // web view's current one in place.
        DraraTixWebTrafficViewController.preparePageLoad(caller)
        ua?.let { caller.webView.setUserAgent(it) }

        caller.webView.load(html)
        val pageClient = caller.webView.pageClient
        // Focus is requested only when the web view has a page client whose settings ask for it.
        if (pageClient != null && pageClient.settings.shouldRequestFocus()) {
            caller.webView.requestFocus()
        }

        val presenter = caller.webTrafficHeaderPresenter
        presenter.view.hideCountDown()
        presenter.view.hideFinishButton()
        presenter.view.hideNextButton()

        val spinnerColor = presenter.config.spinnerColor
        // Without a configured spinner color, the spinner is shown in its default color.
        if (spinnerColor == null) {
            presenter.view.showProgressSpinner()
        } else {
            presenter.view.showProgressSpinner(Color.parseColor(spinnerColor))
        }

        if (caller.adData.settings.hideFooter) {
            caller.footerPresenter.view.setVisible(false)
        }

        return Unit
    }

    private suspend fun fetchBitmap(): Bitmap? {
        val caller = extra as ImageCacheManager

        val url = input as String
        DraraTixLog.d("ImageCacheManager", "---fetchBitmap($url)")
        var bitmap: Bitmap? = null

        // Attempt to fetch image from server
        var retries =
            caller.retryCount
        while (true) {
            val networkController = caller.networkController as ConnectionConfig
            val cacheConfig = CacheConfig(0, 4)

            // Each attempt runs on the IO dispatcher with a newly built cache config and a GET
            // request.
            val result = withContext(
                Dispatchers.IO,
                RequestCoroutine(
                    url,
                    cacheConfig,
                    "GET",
                    networkController,
                    null,
                    StreamDecodeCoroutine(2, null, 0)
                )
            )
            // Only a PayloadResult with a 2xx code sets the bitmap; a null payload or any other
            // result counts as a failed attempt.
            when (result) {
                is PayloadResult ->{
                    val statusCode = result.code
                    when (statusCode) {
                        in 200..299 -> {
                            bitmap = result.payload as Bitmap?
                        }
                        else-> DraraTixLog.e("ImageCacheManager", "error fetching bitmap $url")
                    }
                }

                else->DraraTixLog.e("ImageCacheManager", "error fetching bitmap $url")
            }
            if (bitmap != null || --retries <= 0)
                break
        }

        return bitmap
    }

    private suspend fun invokeBaseController(): Any {
        // The base controller is held weakly; once it has been collected, the call is skipped and
        // Unit is still returned.
        val bridge = (target as AdBridge)
        ((bridge.secondary as WeakReference<*>).get() as DraraTixBaseViewController?)?.let { baseController ->
            baseController.handleBridgeCall((input as String), index, (extra as String))
        }
        return Unit
    }

    private suspend fun collectAll(): Any {
        val counter = input as AtomicInteger
        val channel = extra as Channel<*>
        @Suppress("UNCHECKED_CAST")
        val flows = target as Array<Flow<*>>

        try {
            // Each coroutine collects only flows[index], so one instance runs for each flow
            // sharing the counter and channel.
            flows[index].collect(gn.n_2(channel, index))
        } finally {
            // When all flows are collected, signal completion
            val remaining = counter.decrementAndGet()
            if (remaining == 0) channel.close(null)
        }

        return Unit
    }
}
