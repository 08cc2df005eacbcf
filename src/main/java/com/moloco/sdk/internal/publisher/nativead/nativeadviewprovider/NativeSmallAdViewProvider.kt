/*
 * Builds the small native ad template view from prepared text and image assets, with no video and
 * no state kept between calls. createNativeAdView resolves every asset and click handler before
 * building the Compose view wrapper, and returns null if the title, icon or CTA is missing.
 * destroy has nothing to release because the provider holds no fields.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import android.app.Activity
import android.view.View

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeSmall
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeTemplateBaseData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PreparedNativeAssets
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService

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
        // Only title, icon and CTA are required; a failure here returns null before any view or
        // handler is made.
        val title = assets.provideTitle(onAssetClick) ?: return null
        val icon = assets.provideIcon(onAssetClick) ?: return null
        val cta = assets.provideCTAText(onAssetClick) ?: return null
        // Sponsored text and rating are optional and are passed to the template even when absent.
        val sponsored = assets.provideSponsored(onAssetClick)
        val rating = assets.provideRating(onAssetClick)
        // The privacy handler is built from privacyButtonRequired and onPrivacyClick, and the
        // container click is routed through onAssetClick.
        val privacyOnClick = createPrivacyOnClick(
            privacyButtonRequired,
            onPrivacyClick,
        )
        val mainLinkOnClick = createContainerOnClick(onAssetClick)

        // All values are computed before this point, so the content lambda only captures finished
        // values and calls no asset providers itself.
        return NativeAdComposeViewWrapper(activity) {
            NativeSmall(
                modifier = it,
                data = NativeTemplateBaseData(
                    title = title,
                    sponsored = sponsored,
                    icon = icon,
                    rating = rating,
                    cta = cta,
                    privacyOnClick = privacyOnClick,
                    mainLinkOnClick = mainLinkOnClick
                )
            )
        }
    }

    override fun destroy() {
        // do not need to do anything
    }
}
