package app.coroutines2

import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.graphics.BitmapFactory
import android.provider.MediaStore
import java.net.URL

/**
 * Stores the picture that a page hands over (its URL) in the device's pictures. Called off the
 * main thread.
 */
class StorePictureManagerImpl {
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

    /** Kind 0 is the BidMachine SDK core's tracking state: its event configuration, trackers and listener. */
    constructor(kind: Int)

    @JvmField
    var eventConfig: Any? = null

    @JvmField
    var trackers: MutableMap<Any, Any>? = null

    @JvmField
    var listener: Any? = null

    fun storePicture(context: Context, url: String): Boolean {
        val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) } ?: return false
        return MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, null, null) != null
    }
}
