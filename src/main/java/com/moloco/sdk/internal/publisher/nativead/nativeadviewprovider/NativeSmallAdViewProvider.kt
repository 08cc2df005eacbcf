package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import android.app.Activity
import android.view.View

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeSmall
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeTemplateBaseData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PreparedNativeAssets
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService

/**
 * Keeps no state or resources between calls, so destroy() has nothing to release.
 */
internal class NativeSmallAdViewProvider : NativeAdViewProvider {
    override fun createNativeAdView(
        activity: Activity,
        customUserEventBuilderService: CustomUserEventBuilderService,
        assets: PreparedNativeAssets,
        onAssetClick: (Int?) -> Unit,
        onVastCompletionStatus: (Boolean) -> Unit,
        privacyButtonRequired: Boolean,
        onPrivacyClick: () -> Unit,
        onError: (Int) -> Unit
    ): View? {
        // Title, icon and CTA are required, and any missing one yields null and no view. Sponsored
        // text and rating are optional and passed through as returned.
        val title = provideTitle(assets, onAssetClick) ?: return null
        val icon = provideIcon(assets, onAssetClick) ?: return null
        val cta = provideCTAText(assets, onAssetClick) ?: return null
        val sponsored = provideSponsored(assets, onAssetClick)
        val rating = provideRating(assets, onAssetClick)
        // Built once per call outside the composable, so recompositions reuse the same handlers.
        val privacyOnClick = createPrivacyOnClick(
            privacyButtonRequired,
            onPrivacyClick,
        )
        val mainLinkOnClick = createContainerOnClick(onAssetClick)

        return NativeAdComposeViewWrapper(activity) {
            NativeSmall(
                modifier = it,
                data = NativeTemplateBaseData(
                    titleText = title,
                    sponsoredText = sponsored,
                    icon = icon,
                    rating = rating,
                    ctaText = cta,
                    attributionOnClick = privacyOnClick,
                    mainLinkOnClick = mainLinkOnClick
                )
            )
        }
    }

    override fun destroy() {
        // do not need to do anything
    }
}
