/*
 * Converts prepared native assets into template data. provideMainImage reads image entry 1 and
 * pairs its precached URI with a click handler built from the asset click callback.
 */
@file:JvmName("NativeMediumImageAdViewProviderKt")

package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeTemplateBaseData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PreparedNativeAssets

internal fun PreparedNativeAssets.provideMainImage(
    onAssetIdClick: (Int?) -> Unit,
): NativeTemplateBaseData.Image? {
    // The main image always comes from entry 1 of the images collection.
    val image = this.images[1]
    return if (image != null) {
        NativeTemplateBaseData.Image(
            uri = image.precachedAssetUri,
            onClick = image.createOnClick(onAssetIdClick),
        )
    } else {
        // Returning null here makes NativeMediumImageAdViewProvider return no view.
        null
    }
}
