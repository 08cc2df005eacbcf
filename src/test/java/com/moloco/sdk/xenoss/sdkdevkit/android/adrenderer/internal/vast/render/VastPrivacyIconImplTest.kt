/*
 * Builds VastPrivacyIconImpl with a link handler that records each opened URL and a tracking
 * callback that counts its calls. It clicks one icon with a click link and one without, then
 * checks which side effects each click caused.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import com.moloco.sdk.internal.services.events.CustomUserEventBuilderServiceImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import launcher.AndroidHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AndroidHost::class)
class VastPrivacyIconImplTest {
    private val opened = ArrayList<String>()
    private var tracked = 0

    /**
     * Every icon gets the same 20 by 20 file resource, and only the click link and the scope vary
     * between calls.
     */
    private fun icon(clickLink: String?, scope: CoroutineScope) = VastPrivacyIconImpl(
        VastResource("file:///privacy.png"), 20, 20, clickLink, scope, RuntimeEnvironment.getApplication(),
        CustomUserEventBuilderServiceImpl(),
        object : ExternalLinkHandler {
            override fun invoke(url: String) {
                opened.add(url)
            }
        },
        { tracked++ },
        null,
    )

    @Test
    fun aClickIsTrackedAndOpensTheLinkOnlyWhenThereIsOne() {
        // The unconfined dispatcher runs launched work in place, so the click effects are visible
        // as soon as each call returns, and the scope is cancelled at the end.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        icon("https://privacy.example/ad", scope).onVastPrivacyIconClick()
        icon(null, scope).onVastPrivacyIconClick()

        assertEquals(listOf("https://privacy.example/ad"), opened)
        // One count for two clicks: the icon with a link was tracked and opened its link, while
        // the null-link icon did neither.
        assertEquals(1, tracked)
        scope.cancel()
    }
}
