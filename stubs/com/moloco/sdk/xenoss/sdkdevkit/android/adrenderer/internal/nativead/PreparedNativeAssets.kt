// Stand-in for the ad renderer kit's prepared native ad assets (the ad SDK is not to be had here):
// the ad's titles, images, data and videos by asset id, each with its own link.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Ad

open class PreparedNativeAsset(val id: Int, val link: String?) {
    class Title(id: Int, link: String?, val text: String) : PreparedNativeAsset(id, link)
    class Image(id: Int, link: String?, val precachedAssetUri: String) : PreparedNativeAsset(id, link)
    class Data(id: Int, link: String?, val value: String) : PreparedNativeAsset(id, link)
    class Video(id: Int, link: String?, val vastAd: Ad) : PreparedNativeAsset(id, link)
}

class PreparedNativeAssets(
    val titles: Map<Int, PreparedNativeAsset.Title>,
    val images: Map<Int, PreparedNativeAsset.Image>,
    val data: Map<Int, PreparedNativeAsset.Data>,
    val videos: Map<Int, PreparedNativeAsset.Video>,
)
