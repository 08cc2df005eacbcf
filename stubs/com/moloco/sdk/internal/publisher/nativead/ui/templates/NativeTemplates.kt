// Stand-in for the Moloco SDK's native ad templates beside NativeSmall (the ad SDK is not to be had
// here): the container with its privacy mark, and the medium image and video templates, which put
// their main image (a placeholder) or the VAST video (VideoContainer) above the small template.
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.internal.publisher.nativead.VideoContainer
import com.moloco.sdk.internal.publisher.nativead.ui.Privacy
import com.moloco.sdk.internal.publisher.nativead.ui.clickable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController

internal val NativeMediumContentHorizontalPadding = 14.dp

internal val previewBaseData = NativeTemplateBaseData(
    title = NativeTemplateBaseData.TextField("Title", null),
    sponsored = NativeTemplateBaseData.TextField("Sponsored", null),
    icon = NativeTemplateBaseData.Image("icon.png", null),
    rating = NativeTemplateBaseData.Rating(4f, 5, null),
    cta = NativeTemplateBaseData.CTA("Install", {}),
    privacyOnClick = null,
    mainLinkOnClick = null,
)

@Composable
internal fun NativeContainer(
    modifier: Modifier,
    sponsored: Boolean,
    privacyOnClick: (() -> Unit)?,
    mainLinkOnClick: (() -> Unit)?,
    content: @Composable (Boolean) -> Unit,
) {
    Column(modifier.background(Color.White).clickable(mainLinkOnClick)) {
        privacyOnClick?.let { Privacy(it) }
        content(sponsored)
    }
}

internal class NativeMediumImageData(
    val mainImage: NativeTemplateBaseData.Image,
    title: TextField,
    sponsored: TextField?,
    icon: Image,
    rating: Rating?,
    cta: CTA,
    privacyIconOnclick: (() -> Unit)?,
    onContainerClick: (() -> Unit)?,
) : NativeTemplateBaseData(title, sponsored, icon, rating, cta, privacyIconOnclick, onContainerClick)

@Composable
internal fun NativeMediumImage(modifier: Modifier, data: NativeMediumImageData) {
    Column(modifier) {
        val image = Modifier.fillMaxWidth().height(120.dp).background(Color.LightGray)
        Column(image.semantics { contentDescription = data.mainImage.uri }.clickable(data.mainImage.onClick)) {}
        NativeSmall(data = data)
    }
}

internal class NativeMediumVideoData(
    val video: Video,
    titleText: TextField,
    sponsoredText: TextField?,
    icon: Image,
    rating: Rating?,
    ctaText: CTA,
    attributionOnClick: (() -> Unit)?,
    mainLinkOnClick: (() -> Unit)?,
) : NativeTemplateBaseData(titleText, sponsoredText, icon, rating, ctaText, attributionOnClick, mainLinkOnClick) {
    class Video(val vastAdController: AdController, val onClick: (() -> Unit)?)
}

@Composable
internal fun NativeMediumVideo(modifier: Modifier, data: NativeMediumVideoData) {
    val activity = LocalContext.current as Activity
    Column(modifier) {
        AndroidView(
            factory = { VideoContainer(activity, data.video.vastAdController) { data.video.onClick?.invoke() } },
            modifier = Modifier.fillMaxWidth().height(120.dp),
            onRelease = { it.destroyUnderlyingVideoComposeView() },
        )
        NativeSmall(data = data)
    }
}
