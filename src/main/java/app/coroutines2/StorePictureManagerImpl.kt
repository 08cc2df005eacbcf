package app.coroutines2

import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.graphics.BitmapFactory
import android.provider.MediaStore
import ad.internal.MraidAdListener
import app.ads.AdContainer
import errors.AdErrorInfo
import io.bidmachine.AdProcessCallback
import java.net.URL
import model.PageEvent
import mraid.MraidFullscreenAd
import mraid.MraidFullscreenListener
import process.AdProcessHost

/**
 * Stores the picture that a page hands over (its URL) in the device's pictures. Called off the
 * main thread.
 */
class StorePictureManagerImpl : MraidFullscreenListener {
    // Below API 25, an input content's URI, description and link (app/webkit/compat/FeatureWrapper
    // kind 23).
    var contentUri: Uri? = null
    var description: ClipDescription? = null
    var linkUri: Uri? = null

    constructor()

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
        this.contentUri = contentUri
        this.description = description
        this.linkUri = linkUri
    }

    /**
     * Kind 0 is the BidMachine SDK core's tracking state (its event configuration, trackers and
     * listener), and the listener of a full-screen MRAID ad, which reports its events to the ad's host.
     */
    constructor(kind: Int)

    @JvmField
    var eventConfig: Any? = null

    @JvmField
    var trackers: MutableMap<Any, Any>? = null

    @JvmField
    var listener: Any? = null

    @JvmField
    var context: Context? = null

    @JvmField
    var host: AdProcessHost? = null

    @JvmField
    var adListener: MraidAdListener? = null

    private val callback get() = (host as AdContainer).container as AdProcessCallback

    override fun onLoaded(ad: MraidFullscreenAd) = callback.processLoadSuccess()

    override fun onLoadFailed(ad: MraidFullscreenAd, event: PageEvent) =
        callback.processLoadFail(AdErrorInfo.of(AdErrorInfo.NO_CONTENT, event.message))

    override fun onShown(ad: MraidFullscreenAd) = callback.processShown()

    override fun onShowFailed(ad: MraidFullscreenAd, event: PageEvent) =
        callback.processShowFail(AdErrorInfo.of(event.message))

    fun storePicture(context: Context, url: String): Boolean {
        val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) } ?: return false
        return MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, null, null) != null
    }
}
