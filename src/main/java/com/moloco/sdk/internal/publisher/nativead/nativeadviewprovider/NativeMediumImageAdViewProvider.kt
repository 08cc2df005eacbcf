/*
 * Builds the view for a medium-image native ad template. Each asset is read from
 * PreparedNativeAssets with the asset click callback attached, and the result is rendered as
 * NativeMediumImage inside a fresh ComposeView. If any required asset is missing, no view is
 * produced and the caller gets null. The provider keeps no state, so destroy has nothing to
 * release.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import android.app.Activity
import android.view.View
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumImage
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumImageData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PreparedNativeAssets
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService

/**
 *  A [NativeAdViewProvider] that creates a [NativeMediumImage] [View].
 */
internal class NativeMediumImageAdViewProvider : NativeAdViewProvider {
    /**
     * Required assets are checked in order, and the method returns at the first one that is
     * missing. For example, if the title is absent, provideIcon and provideCTAText are never
     * called.
     */
    override fun createNativeAdView(
        activity: Activity,
        customUserEventBuilderService: CustomUserEventBuilderService,
        assets: PreparedNativeAssets,
        onAssetClick: (Int?) -> Unit,
        onVastCompletionStatus: (isSkipped: Boolean) -> Unit,
        showPrivacy: Boolean,
        onPrivacyClick: () -> Unit,
        onError: (Int) -> Unit,
    ): View? {

        // Main image, title, icon and CTA are required; sponsored and rating are optional.
        val mainImage = assets.provideMainImage(onAssetClick) ?: return null
        val title = assets.provideTitle(onAssetClick) ?: return null
        val icon = assets.provideIcon(onAssetClick) ?: return null
        val ctaText = assets.provideCTAText(onAssetClick) ?: return null
        // These two may be null, and they reach the template as null.
        val sponsored = assets.provideSponsored(onAssetClick)
        val rating = assets.provideRating(onAssetClick)

        // The result becomes the template's privacy icon click handler.
        val privacyOnClick = createPrivacyOnClick(showPrivacy, onPrivacyClick)
        // A click anywhere on the template container is reported through onAssetClick.
        val mainLinkOnClick = createContainerOnClick(onAssetClick)

        // Each call returns a new ComposeView that captures the assets resolved above.
        return NativeAdComposeViewWrapper(activity) { modifier ->
            NativeMediumImage(
                modifier = modifier,
                data = NativeMediumImageData(
                    mainImage = mainImage,
                    title = title,
                    sponsored = sponsored,
                    icon = icon,
                    rating = rating,
                    cta = ctaText,
                    privacyIconOnclick = privacyOnClick,
                    onContainerClick = mainLinkOnClick,
                ),
            )
        }
    }

    /**
     * The provider does not track the views it returns, so their cleanup is not done here.
     */
    override fun destroy() {
        // nothing to do.
    }
}
