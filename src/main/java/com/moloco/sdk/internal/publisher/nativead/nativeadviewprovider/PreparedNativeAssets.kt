/*
 * Turns prepared native assets into template data. Each provider reads one entry from the titles,
 * data or images map by a fixed integer key and returns null when that entry is missing. Click
 * behaviour is shared through createOnClick: an asset without a link gets no handler, and one with
 * a link gets a handler that reports its id to the caller's onAssetIdClick. The CTA and container
 * handlers are always set, with the container reporting a null id, while the privacy handler
 * exists only when the link is visible.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeTemplateBaseData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PreparedNativeAsset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PreparedNativeAssets

/**
 * Creates an onClick handler for the container element.
 * Always returns a clickable handler.
 */
fun createContainerOnClick(onAssetIdClick: (assetId: Int?) -> Unit): (() -> Unit)? = {
    onAssetIdClick(null)
}

// Assets are looked up by their native asset id.
internal fun PreparedNativeAssets.provideTitle(
    onAssetIdClick: (assetId: Int?) -> Unit,
): NativeTemplateBaseData.TextField? {
    return titles[4]?.let { title ->
        NativeTemplateBaseData.TextField(
            text = title.text,
            onClick = title.createOnClick(onAssetIdClick),
        )
    }
}

internal fun PreparedNativeAssets.provideDescription(
    onAssetIdClick: (assetId: Int?) -> Unit,
): NativeTemplateBaseData.TextField? {
    // Reads the titles map the same way as provideTitle, but under key 6 instead of 4.
    return titles[6]?.let { title ->
        NativeTemplateBaseData.TextField(
            text = title.text,
            onClick = title.createOnClick(onAssetIdClick),
        )
    }
}

internal fun PreparedNativeAssets.provideRating(
    onAssetIdClick: (assetId: Int?) -> Unit,
): NativeTemplateBaseData.Rating? {
    // Parses the stored string as stars, so "4.5" gives 4.5f while an empty or non-numeric value
    // falls back to 0f; the scale is fixed at out of 5.
    return data[7]?.let { ratingData ->
        NativeTemplateBaseData.Rating(
            stars = ratingData.value.toFloatOrNull() ?: 0f,
            outOf = 5,
            onClick = ratingData.createOnClick(onAssetIdClick),
        )
    }
}

internal fun PreparedNativeAssets.provideSponsored(
    onAssetIdClick: (assetId: Int?) -> Unit,
): NativeTemplateBaseData.TextField? {
    return data[5]?.let { sponsoredData ->
        NativeTemplateBaseData.TextField(
            text = sponsoredData.value,
            onClick = sponsoredData.createOnClick(onAssetIdClick),
        )
    }
}

internal fun PreparedNativeAssets.provideIcon(
    onAssetIdClick: (assetId: Int?) -> Unit,
): NativeTemplateBaseData.Image? {
    return images[0]?.let { image ->
        NativeTemplateBaseData.Image(
            uri = image.precachedAssetUri,
            onClick = image.createOnClick(onAssetIdClick),
        )
    }
}

internal fun PreparedNativeAssets.provideCTAText(
    onAssetIdClick: (assetId: Int?) -> Unit,
): NativeTemplateBaseData.CTA? {
    // Unlike the other fields, the CTA is clickable even when its asset has no link.
    return data[8]?.let { ctaTextData ->
        NativeTemplateBaseData.CTA(
            text = ctaTextData.value,
            onClick = { onAssetIdClick(ctaTextData.id) },
        )
    }
}

/**
 * Creates an onClick handler for privacy link if it should be visible.
 * Returns null if link is not visible.
 */
internal fun createPrivacyOnClick(
    isVisible: Boolean,
    onPrivacyClick: () -> Unit,
): (() -> Unit)? {
    return if (isVisible) onPrivacyClick else null
}

internal fun PreparedNativeAsset.createOnClick(onAssetIdClick: (assetId: Int?) -> Unit): (() -> Unit)? {
    // A null handler makes the nullable Modifier.clickable overload leave the element unclickable.
    if (link == null) {
        return null
    }
    return {
        onAssetIdClick(id)
    }
}
