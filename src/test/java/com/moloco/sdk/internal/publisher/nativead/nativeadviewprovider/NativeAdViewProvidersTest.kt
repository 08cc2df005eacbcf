/*
 * Builds each native ad view provider's view from PreparedNativeAssets, attaches it to an activity
 * inside the SDK's ad container, and inspects the Compose semantics that it renders. assets()
 * gives a full default set keyed by asset id, and each test overrides one map. Texts and content
 * descriptions are read from the unmerged semantics of every Compose root in the view tree, and
 * clicks are fired through semantics actions, which record the clicked asset ids. When a required
 * asset is missing, createNativeAdView returns null.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.moloco.sdk.internal.services.events.CustomUserEventBuilderServiceImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.applyVanillaActivityAndJetpackComposeCompatibility
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PreparedNativeAsset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PreparedNativeAssets
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Ad
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidHost::class)
class NativeAdViewProvidersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Asset ids passed to the click callback, in click order.
     */
    private val clickedAssets = ArrayList<Int?>()
    /**
     * Ignores every URL, so link handling in the video view has no effect here.
     */
    private val linkHandler = object : ExternalLinkHandler {
        override fun invoke(url: String) {
        }
    }

    /**
     * The defaults give every asset kind keyed by id; a test passes an empty or smaller map to
     * drop one.
     */
    private fun assets(
        titles: Map<Int, PreparedNativeAsset.Title> = mapOf(4 to PreparedNativeAsset.Title(4, "https://ad.example/title", "Lucky Spins")),
        images: Map<Int, PreparedNativeAsset.Image> = mapOf(
            0 to PreparedNativeAsset.Image(0, null, "file:///icon.png"),
            1 to PreparedNativeAsset.Image(1, null, "file:///main.png"),
        ),
        videos: Map<Int, PreparedNativeAsset.Video> = mapOf(3 to PreparedNativeAsset.Video(3, null, Ad())),
    ) = PreparedNativeAssets(
        titles = titles,
        images = images,
        data = mapOf(
            5 to PreparedNativeAsset.Data(5, null, "Sponsored by Casino"),
            7 to PreparedNativeAsset.Data(7, null, "4.5"),
            8 to PreparedNativeAsset.Data(8, null, "Install"),
        ),
        videos = videos,
    )

    /**
     * The only callback with an effect records clicked ids; the others do nothing.
     */
    private fun NativeAdViewProvider.view(assets: PreparedNativeAssets): View? =
        createNativeAdView(activity, CustomUserEventBuilderServiceImpl(), assets, { clickedAssets.add(it) }, {}, true, {}, {})

    /**
     * Depth-first list of a node and all its descendants, with each parent before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    // The SDK's ad container hosts the view as a plain activity's view.
    private fun show(view: View): List<SemanticsNode> {
        val container = FrameLayout(activity)
        applyVanillaActivityAndJetpackComposeCompatibility(container)
        container.addView(view)
        activity.setContentView(container)
        shadowOf(Looper.getMainLooper()).idle()
        // A view can hold several Compose roots, such as the video's own Compose view, so nodes
        // from all of them are gathered.
        return roots(view).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
    }

    private fun roots(view: View): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Joins a node's text parts into one string and skips nodes without text.
     */
    private fun List<SemanticsNode>.texts() = mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    private fun List<SemanticsNode>.click(text: String) {
        // single throws unless exactly one node has that text.
        var node: SemanticsNode? = single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
        // A text node may have no click action itself, so this climbs to the nearest parent that
        // has one; reaching the root without finding one throws.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun eachProviderBuildsItsViewFromTheAssets() {
        val small = show(NativeSmallAdViewProvider().view(assets())!!)
        // The rating data 4.5 shows as 4/5 rather than as its raw value.
        assertEquals(setOf("AdChoices", "Lucky Spins", "Sponsored by Casino", "4/5", "Install"), small.texts().toSet())
        small.click("Install")
        small.click("Lucky Spins")
        // Install maps to data id 8 and the title to id 4, in click order.
        assertEquals(listOf(8, 4), clickedAssets)

        val mediumImage = show(NativeMediumImageAdViewProvider().view(assets())!!)
        // The first node with a content description is the main image, id 1, not the icon.
        assertEquals("file:///main.png", mediumImage.firstNotNullOf { it.config.getOrNull(SemanticsProperties.ContentDescription) }.single())
        // The video's own Compose view (VideoContainer) shows the playback control.
        val mediumVideo = show(NativeMediumVideoAdViewProvider(linkHandler).view(assets())!!)
        // The video layout shows the icon and the video's play/pause control, with no main image.
        assertEquals(listOf("file:///icon.png", "play/pause"), mediumVideo.mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription) }.flatten())
    }

    @Test
    fun noViewIsBuiltWhenARequiredAssetIsMissing() {
        // Small needs the title; medium image needs image id 1, and the icon alone is not enough;
        // medium video needs a video.
        assertNull(NativeSmallAdViewProvider().view(assets(titles = emptyMap())))
        assertNull(NativeMediumImageAdViewProvider().view(assets(images = mapOf(0 to PreparedNativeAsset.Image(0, null, "file:///icon.png")))))
        assertNull(NativeMediumVideoAdViewProvider(linkHandler).view(assets(videos = emptyMap())))
    }
}
