/*
 * Wraps a deferred call with two stored arguments as a zero-argument function. Most selectors cast
 * both slots and forward them to a static target, while three branches do the work inline.
 * Selector 25 extracts the path portion of a URL string. Selector 28 maps alternative element
 * names to element indices and rejects duplicates. Any selector outside 0 to 28 runs a single
 * pattern search. Casts happen only at invoke time, so a slot of the wrong type throws
 * ClassCastException when the function runs.
 */
package app.dispatch

import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.ads.Rewarded
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.callbacks.RewardedCallback
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.StartError
import com.chartboost.sdk.impl.fg_2
import com.chartboost.sdk.impl.ng_2
import com.chartboost.sdk.impl.of_2
import com.chartboost.sdk.impl.v7_2
import com.chartboost.sdk.impl.wh_2
import com.chartboost.sdk.impl.ya
import com.chartboost.sdk.impl.ye_2
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Gp
import com.inmobi.media.Hp
import com.inmobi.media.Nq
import com.inmobi.media.Oq
import com.inmobi.media.T5
import com.moloco.sdk.internal.D
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.U
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.k_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.w_2
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.di.UnityAdsModule
import kotlinx.serialization.descriptors.SerialDescriptor
import state.StateHolder
import android.content.Context
import android.view.View
import java.util.ArrayList
import java.util.LinkedHashMap

class TaggedThunk(
    val selector: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> com.chartboost.sdk.impl.c1_2.a(
                this.firstArg as v7_2,
                this.secondArg as com.chartboost.sdk.impl.c1_2
            )
            1 -> fg_2.a(
                this.firstArg as RewardedCallback,
                this.secondArg as Rewarded
            )
            2 -> com.chartboost.sdk.impl.i_2.a(
                this.firstArg as com.chartboost.sdk.impl.i_2,
                this.secondArg as com.chartboost.sdk.impl.c0_2
            )
            3 -> ng_2.a(
                this.firstArg as StartCallback,
                this.secondArg as StartError
            )
            4 -> of_2.a(
                this.firstArg as com.chartboost.sdk.impl.m1_2,
                this.secondArg as wh_2
            )
            // Selectors 5 and 6 reach the same name, s1_2.a, with different slot types, and the
            // casts choose the overload.
            5 -> com.chartboost.sdk.impl.s1_2.a(
                this.firstArg as (Any?) -> Any?,
                this.secondArg as com.chartboost.sdk.impl.s1_2
            )
            6 -> com.chartboost.sdk.impl.s1_2.a(
                this.firstArg as com.chartboost.sdk.impl.s1_2,
                this.secondArg as ye_2
            )
            7 -> ya.a(
                this.firstArg as InterstitialCallback,
                this.secondArg as Interstitial
            )
            // Selectors 8, 10, 15, 16, 21 and 22 all expect a View in the first slot. Only the
            // second slot's type separates their targets.
            8 -> D.a(
                this.firstArg as View,
                this.secondArg as D
            )
            9 -> com.moloco.sdk.internal.publisher.y_2.b(
                this.firstArg as MolocoInitializationListener,
                this.secondArg as MolocoInitStatus
            )
            10 -> U.a.a(
                this.firstArg as View,
                this.secondArg as U.a.a
            )
            11 -> U.b.a(
                this.firstArg as androidx.lifecycle.o_2,
                this.secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d0_2
            )
            12 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2.a(
                this.firstArg as String,
                this.secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a_2
            )
            13 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a_2.a(
                this.firstArg as (Any?) -> Any?,
                this.secondArg as String
            )
            14 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e_2.a(
                this.firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e_2,
                this.secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e_2.a_2
            )
            15 -> k_2.b.a.a(
                this.firstArg as View,
                this.secondArg as k_2
            )
            16 -> w_2.a.a(
                this.firstArg as View,
                this.secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.e0_2
            )
            17 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.b_2.a(
                this.firstArg as StateHolder,
                this.secondArg as () -> Any?
            )
            18 -> AndroidAttribution.a(
                this.firstArg as AndroidAttribution,
                this.secondArg as Context
            )
            19 -> UnityAdsModule.c(
                this.firstArg as Context,
                this.secondArg as String
            )
            20 -> InMobiBanner.a(
                this.firstArg as InMobiBanner,
                this.secondArg as ByteArray
            )
            21 -> Hp.a(
                this.firstArg as View,
                this.secondArg as Gp
            )
            22 -> Oq.a(
                this.firstArg as View,
                this.secondArg as Nq
            )
            23 -> com.inmobi.media.c_2.a(
                this.firstArg as com.inmobi.media.c_2,
                this.secondArg as T5
            )
            24 -> com.inmobi.media.r_2.a(
                this.firstArg as Context,
                this.secondArg as com.inmobi.media.l_2
            )
            25 -> {
                // Path part of the URL: from the first '/' after the scheme up to any query or fragment.
                val segments = this.firstArg as ArrayList<*>
                // url comes from field g of the parsed object. The slot list only decides whether
                // url is examined at all, and an empty list yields the empty string without
                // reading url.
                val parsedUrl = secondArg as hl.x0_2
                val url = parsedUrl.g
                if (!segments.isEmpty()) {
                    val k = 3
                    // The search for '/' starts k characters past the length of parsedUrl.i.b; for
                    // a length of 5 it starts at index 8. A result of -1 skips the extraction and
                    // falls through to the empty string.
                    val pathStart = zm.n_2.G(url, '/', parsedUrl.i.b.length + k, 4)
                    if (pathStart != -1) {
                        val pathEnd = zm.n_2.I(url, charArrayOf('?', '#'), pathStart, false)
                        // If pathEnd is -1, the result runs from pathStart to the end of url.
                        // Otherwise the substring stops just before index pathEnd, so the
                        // character found there is left out.
                        return if (pathEnd == -1) url.substring(pathStart) else url.substring(pathStart, pathEnd)
                    }
                }
                ""
            }
            26 -> kotlinx.serialization.internal.g0_2.a(
                this.firstArg as kotlinx.serialization.internal.g0_2,
                this.secondArg as String
            )
            27 -> kotlinx.serialization.internal.s1_2.a(
                this.firstArg as String,
                this.secondArg as kotlinx.serialization.internal.s1_2
            )
            28 -> {
                // Maps every alternative element name to its index; a name used twice is rejected.
                val descriptor = this.firstArg as SerialDescriptor
                val json = this.secondArg as vn.c_2
                // LinkedHashMap keeps names in the order they are met, element by element, and the
                // returned map has that order.
                val namesMap = LinkedHashMap<String, Int>()
                val configuration = json.a
                // wn.q_2.n runs on the descriptor and json before any element is read, and its
                // result is discarded.
                wn.q_2.n(descriptor, json)
                val elementsCount = descriptor.elementsCount
                for (i in 0 until elementsCount) {
                    val elementAnnotations = descriptor.getElementAnnotations(i)
                    val nameAnnotations = ArrayList<Any?>()
                    for (annotation in elementAnnotations) {
                        if (annotation is vn.r_2) {
                            nameAnnotations.add(annotation)
                        }
                    }
                    // Only an element carrying exactly one vn.r_2 annotation contributes names.
                    // With none, or with two or more, the element is skipped.
                    val alternativeNames = (if (nameAnnotations.size == 1) nameAnnotations[0] else null) as vn.r_2?
                    if (alternativeNames != null) {
                        val names = alternativeNames.names
                        if (names != null) {
                            for (name in names) {
                                // The label changes only the error text: "enum value" when the
                                // descriptor's kind equals tn.h_2.a, "property" otherwise.
                                val entity = if (descriptor.kind == tn.h_2.a) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // The check runs before each insert, so a clash inside one
                                // element's own list is caught too. If element 0 has names a and b
                                // and element 1 has b, the error is thrown at element 1. Names a,
                                // a on element 0 throw on the second a. The other element named in
                                // the message is found by z1_2.G from the name and the map.
                                if (namesMap.containsKey(name)) {
                                    throw rn.l_2(
                                        "The suggested name '" + name + "' for " + entity + " " +
                                            descriptor.getElementName(i) + " is already one of the names for " +
                                            entity + " " +
                                            descriptor.getElementName((io.bidmachine.z1_2.G(name, namesMap) as Number).toInt()) +
                                            " in " + descriptor
                                    )
                                }
                                // With no clash, element 0 naming a and element 1 naming b gives
                                // a=0, b=1.
                                namesMap[name] = i
                            }
                        }
                    }
                }
                // An empty map is replaced by dm.w_2.b, so callers get that value rather than the
                // empty map.
                if (namesMap.isEmpty()) dm.w_2.b else namesMap
            }
            else -> {
                // First match of the pattern in the sequence, or null.
                val regex = this.firstArg as zm.l_2
                val sequence = this.secondArg as CharSequence
                // The pattern comes from field b of the regex object, and find(0) searches from
                // the start of the sequence. A match wraps the matcher and the sequence in zm.i_2;
                // no match returns null.
                val matcher = regex.b.matcher(sequence)
                if (matcher.find(0)) zm.i_2(matcher, sequence) else null
            }
        }
    }
}
