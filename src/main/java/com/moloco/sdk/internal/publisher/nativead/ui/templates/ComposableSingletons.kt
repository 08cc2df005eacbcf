/*
 * Holds fixed composable lambdas that render the medium native templates with hard-coded sample
 * data. The NativeMedium object's second lambda builds a NativeTemplateBaseData from an image, two
 * text fields, a rating and a CTA, then passes it and the first lambda to NativeMedium at 300 by
 * 250 dp. The video object builds the same fields plus a NativeMediumVideoData.Video wrapping a
 * stub AdViewModel whose flows hold constant values and whose callbacks do nothing. No state is
 * shared between the objects, and each lambda builds its data again whenever it runs.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PreparedVastResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Sample content used to preview the medium native template.
object `ComposableSingletons$NativeMediumKt` {
    /**
     * Empty ColumnScope block, passed as NativeMedium's third argument in the lambda below, so it
     * emits no content of its own.
     */
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    }

    /**
     * Every callback passed here is an empty lambda, so interacting with the rendered template
     * triggers nothing.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        val image: NativeTemplateBaseData.Image = NativeTemplateBaseData.Image("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTJGMIttEjf8B1rP9xaWUviUNJBuGjpTCc-7GpRW5Ue&s", {})
        val titleText: NativeTemplateBaseData.TextField = NativeTemplateBaseData.TextField("Sample Match Adventure", {})
        val ctaText: NativeTemplateBaseData.TextField = NativeTemplateBaseData.TextField("Example Studio", {})
        val rating: NativeTemplateBaseData.Rating = NativeTemplateBaseData.Rating(4.0f, 5, {})
        val ctaButton: NativeTemplateBaseData.CTA = NativeTemplateBaseData.CTA("Download Now", {})
        NativeMedium(Modifier.size(width = 300.dp, height = 250.dp), NativeTemplateBaseData(titleText, ctaText, image, rating, ctaButton, {}, {}), `lambda-1`)
    }
}

// Sample content used to preview the medium video native template.
object `ComposableSingletons$NativeMediumVideoKt` {
    /**
     * Builds the same sample fields as the NativeMedium lambda, plus an anonymous AdViewModel
     * whose state is fixed when it is created.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val adViewModel: AdViewModel = object : AdViewModel {
            // Replay stays unavailable, since nothing ever writes to this flow.
            override val canReplay: StateFlow<Boolean> = MutableStateFlow(value = false)

            // Unlike the other flows, this getter creates a new MutableStateFlow on every read, so
            // two reads give distinct flows that both hold NotAvailable.
            override val goNextAction: StateFlow<AdViewModel.GoNextAction> get() = MutableStateFlow(value = AdViewModel.GoNextAction.NotAvailable)

            // CTA is reported available, yet onCTA below does nothing when called.
            override val ctaAvailable: StateFlow<Boolean> = MutableStateFlow(value = true)

            // The current part is fixed to a Linear part wrapping a stub LinearViewModel, with
            // false as the part's second argument.
            override val currentAdPart: StateFlow<AdViewModel.AdPart> = MutableStateFlow(value = AdViewModel.AdPart.Linear(object : LinearViewModel {
                // Playback of this video is never reported back, because onProgress and
                // onIsPlaying are empty.
                override val videoUri: String = "https://file-examples.com/storage/fee472ce6e64b122ba0c8b3/2017/04/file_example_MP4_640_3MG.mp4"

                override fun destroy() {
                }

                override fun onDisplayStarted() {
                }

                // Holds null, so collectors receive no privacy icon resource.
                override val vastPrivacyIcon: Flow<PreparedVastResource?> = MutableStateFlow(value = null)

                override fun onVastPrivacyIconDisplayed() {
                }

                override fun onVastPrivacyIconClick() {
                }

                // No skip delay is provided, and onSkip ignores any skip request.
                override val canSkipAfterSeconds: Flow<PreparedVastResource.VastDuration?> = MutableStateFlow(value = null)

                override fun onSkip() {
                }

                // Starts muted, and onMuteChange ignores new values, so this flow stays true.
                override val mute: Flow<Boolean> = MutableStateFlow(value = true)

                override fun onMuteChange(newValue: Boolean) {
                }

                // Reports a click-through as available, though onClickThrough is empty.
                override val hasClickThrough: Boolean get() = true

                override fun onClickThrough(interactionOrigin: CustomUserEventBuilderService.UserInteraction.Position) {
                }

                // Playback start position is 0 ms, wrapped in ValueWrapper.
                override val startFromMillis: Flow<ValueWrapper<Long>> = MutableStateFlow(value = ValueWrapper(0L))

                override fun onProgress(progress: PlaybackProgress) {
                }

                override fun onIsPlaying(newValue: Boolean) {
                }

                // Errors passed in are discarded without being stored or logged.
                override fun onError(error: String?) {
                }

                override fun onButtonRendered(button: CustomUserEventBuilderService.UserInteraction.Button) {
                }

                override fun onButtonUnRendered(buttonType: CustomUserEventBuilderService.UserInteraction.Button.ButtonType) {
                }
            }, false))

            override fun onGoNextAction() {
            }

            override fun onGoNextActionDelayPassed() {
            }

            override fun onCTA() {
            }

            override fun onReplay() {
            }

            override fun onButtonRendered(button: CustomUserEventBuilderService.UserInteraction.Button) {
            }

            override fun onButtonUnRendered(buttonType: CustomUserEventBuilderService.UserInteraction.Button.ButtonType) {
            }
        }

        val videoData: NativeMediumVideoData.Video = NativeMediumVideoData.Video(adViewModel, {})
        val image: NativeTemplateBaseData.Image = NativeTemplateBaseData.Image("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTJGMIttEjf8B1rP9xaWUviUNJBuGjpTCc-7GpRW5Ue&s", {})
        val titleText: NativeTemplateBaseData.TextField = NativeTemplateBaseData.TextField("Sample Match Adventure", {})
        val ctaText: NativeTemplateBaseData.TextField = NativeTemplateBaseData.TextField("Example Studio", {})
        val rating: NativeTemplateBaseData.Rating = NativeTemplateBaseData.Rating(4.0f, 5, {})
        val ctaButton: NativeTemplateBaseData.CTA = NativeTemplateBaseData.CTA("Download Now", {})
        NativeMediumVideo(Modifier.size(width = 300.dp, height = 250.dp), NativeMediumVideoData(videoData, titleText, ctaText, image, rating, ctaButton, {}, {}))
    }
}
