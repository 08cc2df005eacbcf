/*
 * Packs many unrelated deferred actions into one Function0 type. The integer kind picks a branch,
 * and receiver and argument are cast to whatever that branch expects, so a wrong pairing fails
 * with ClassCastException only when invoke runs. Branches fill location and device protobuf
 * builders, tear down ad controllers and views, build log strings, open preference storage, resume
 * coroutines and measure text. Branches run for side effects return Unit; the others return the
 * string, object or number they build.
 */
package ad.internal

import android.content.SharedPreferences
import android.graphics.PointF
import android.location.Location
import android.text.Layout
import android.text.TextPaint
import android.view.View
import android.webkit.ConsoleMessage
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.datastore.dataStoreFile
import com.explorestack.protobuf.adcom.Context
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.draratix.android.DraraTixCustomEventBanner
import com.draratix.android.sdk.banner.DraraTixBannerView
import ad.process.ActionItem
import ad.process.PageConfig
import ads.banner.BannerHolder
import ads.click.Distribution
import app.render2.ImageLoader as AdConfig
import ads.core.AdError
import ads.core.AdUtils
import common.ViewPoster
import ads.download.DownloadResult
import logging.DebugLog
import ads.phase.AdPhaseController
import ads.form.AdController as AdPhaseManager
import ads.form.DispatchRunnable
import ads.placeholder.PlaceholderHolder
import ads.view.AdView
import io.bidmachine.DeviceInfo
import io.bidmachine.TargetingParams
import io.bidmachine.protobuf.sdk.Device
import java.io.File
import java.lang.ref.WeakReference
import java.text.BreakIterator
import java.util.Objects
import java.util.PriorityQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function0

/** Runs one of several deferred actions, selected by [kind], on [receiver] and [argument]. */
class SignalCollectionTask(private val kind: Int, private val receiver: Any?, private val argument: Any?) : Function0<Any?> {

    /**
     * The third parameter is ignored; this constructor only fixes kind 22.
     */
    constructor(state: State<*>, otherState: State<*>, ignored: t0.c_2) : this(22, state, otherState)

    override fun invoke(): Any? {
        return when (kind) {
            // The receiver is a provider returning a Location or null, and null leaves the builder
            // untouched. Accuracy is truncated toward zero, so 12.7 m becomes 12, and lastfix
            // takes Location.time in epoch milliseconds.
            0 -> {
                ((receiver as Function0<*>)() as Location?)?.let { location ->
                    (argument as Context.Geo.Builder).apply {
                        setLat(location.latitude.toFloat())
                        setLon(location.longitude.toFloat())
                        setAccur(location.accuracy.toInt())
                        setLastfix(location.time)
                    }
                }
                Unit
            }
            // Copies city, zip and the targeting location into the geo builder without encoding;
            // each missing value leaves its field as it was.
            1 -> {
                (argument as Context.Geo.Builder).let { geoBuilder ->
                    (receiver as TargetingParams.Data).let { targetingParams ->
                        targetingParams.city?.let { city -> geoBuilder.setCity(city) }
                        targetingParams.zip?.let { zip -> geoBuilder.setZip(zip) }
                        targetingParams.deviceLocation?.let { deviceLocation ->
                            geoBuilder.setLat(deviceLocation.latitude.toFloat())
                            geoBuilder.setLon(deviceLocation.longitude.toFloat())
                        }
                    }
                }
                Unit
            }
            2 -> com.draratix.android.sdk.banner.d_2(receiver as android.content.Context, argument as DraraTixBannerView)
            // Resuming the same Continuation a second time throws IllegalStateException, so this
            // task can complete its coroutine only once.
            3 -> {
                (receiver as Continuation<View>).resume(argument as View)
                Unit
            }
            // The controller is destroyed first, then logged, then removed from the manager's
            // list, so onControllerRemoved is called after the removal.
            4 -> {
                val controller = receiver as AdPhaseController
                controller.destroy(true)
                val manager = argument as AdPhaseManager
                DebugLog.log(manager.tag, "removeAndDestroyAdPhaseController (%s)", false, controller)
                manager.controllers.remove(controller)
                manager.onControllerRemoved(controller)
                Unit
            }
            // The ad view is held weakly and may already be gone. The callback in argument runs
            // whether or not a view was found.
            5 -> {
                val adView = (receiver as AdPhaseManager).owner.adViewReference.get() as AdView?
                if (adView != null) {
                    adView.notifyError(AdError("Ad loading timeout after display"))
                    AdView.destroy(adView)
                }

                (argument as Function0<*>)()
                Unit
            }
            // The holder's controller is always destroyed. Removal is posted through ViewPoster
            // only while the owner's ad view still exists.
            6 -> (receiver as PlaceholderHolder).let {
                it.controller.destroy(true)
                ((argument as AdPhaseManager).owner.adViewReference.get() as AdView?)?.let { adView ->
                    DebugLog.log(adView.tag, "removePlaceholder (%s)", false, it)
                    ViewPoster.post(DispatchRunnable(it, 3))
                }
                Unit
            }
            // requireNonNull throws NullPointerException when the controller has no buffer, so no
            // BannerHolder is built without one; otherwise the new holder is returned.
            7 -> (receiver as AdPhaseController).let { controller ->
                BannerHolder(
                    controller.placement,
                    Objects.requireNonNull(controller.buffer),
                    controller.adConfig.value as AdConfig,
                    argument as PageConfig
                )
            }
            // Kinds 8, 9, 13, 15, 19 and 20 only build log text and return it as a String.
            8 -> "Hold media file ${(receiver as File).name}, holder: $argument"
            9 -> "${(receiver as io.bidmachine.n_2).c.actionValue}. Collected cache params: " +
                AdUtils.formatParams(argument as Map<*, *>)
            // A null vendor id leaves the device builder unchanged, and a blank one is skipped as
            // well.
            10 -> {
                (receiver as io.bidmachine.SdkCore).fingerprintCache.bmifv?.let { vendorId ->
                    (argument as Device.Builder).also { deviceBuilder ->
                        if (vendorId.isBlank().not()) {
                            deviceBuilder.setIfv(vendorId)
                        }
                    }
                    ArrayList<Any>()
                }
                Unit
            }
            // When the limit-ad-tracking source is null, lmt defaults to false.
            11 -> {
                (receiver as Context.Device.Builder).apply {
                    setIfa(io.bidmachine.v_2.a(argument as android.content.Context))
                    setLmt(io.bidmachine.v_2.d?.isLimitAdTrackingEnabled ?: false)
                }
                Unit
            }
            // MCC/MNC and carrier are each set only when they are non-null and not blank.
            12 -> {
                (argument as Context.Device.Builder).also { deviceBuilder ->
                    (receiver as DeviceInfo).also { deviceInfo ->
                        deviceInfo.phoneMCCMNC?.let { mccmnc ->
                            if (mccmnc.isBlank().not()) {
                                deviceBuilder.setMccmnc(mccmnc)
                            }
                            ArrayList<Any>()
                        }
                        deviceInfo.phoneCarrier?.let { carrier ->
                            if (carrier.isBlank().not()) {
                                deviceBuilder.setCarrier(carrier)
                            }
                            ArrayList<Any>()
                        }
                    }
                }
                Unit
            }
            13 -> "Download failed (${(receiver as DownloadResult).error.message}): ${argument as String?}"
            // Feeds each element of the set to target.q in index order. A null slot makes the
            // whole task return null instead of Unit, after target has already received the
            // earlier elements.
            14 -> {
                val arraySet = receiver as IdentityArraySet<*>
                val target = argument as l0.d0_2
                for (i in 0 until arraySet.size) {
                    val element = arraySet.values[i]
                    if (element == null) {
                        com.pgl.ssdk.b0_2.i("null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet")
                        return null
                    }
                    target.q(element)
                }
                Unit
            }
            15 -> "target - ${receiver as String?}, lockVisibility - ${(argument as kotlin.jvm.internal.Ref.BooleanRef).element}"
            16 -> {
                ((receiver as o7.b_2).c as p7.a_2).b(argument as com.applovin.impl.sdk.ad.d_2)
                Unit
            }

            // Sends the event to the first entry of node.t when that entry is present, and to
            // node.b0 otherwise.
            17 -> {
                val node = receiver as q1.y_2
                val event = argument as b1.o_2
                val first = node.t[0] as q1.f_2?
                if (first == null) {
                    node.b0(event)
                } else {
                    first.c(event)
                }
                Unit
            }

            // Mode 0 is Context.MODE_PRIVATE. The argument names the preferences file, and the
            // SharedPreferences instance is returned.
            18 -> {
                val sharedPreferences: SharedPreferences =
                    (receiver as android.content.Context).getSharedPreferences(argument as String?, 0)
                sharedPreferences
            }
            19 -> "SimulateClick: distribution=" + (receiver as Distribution) + ", normalized=" + ("(" + (argument as PointF).x + ", " + argument.y + ")")
            20 -> (argument as ConsoleMessage).let {
                val sourceId = receiver as String?
                it.message() + (if (sourceId != null && sourceId.isNotEmpty()) " at $sourceId" else "") + ":" + it.lineNumber()
            }
            // Returns the File named after the argument's a field with a .preferences_pb suffix;
            // dataStoreFile resolves it under the app's files directory and does not create it.
            21 ->
                (receiver as android.content.Context).dataStoreFile("${(argument as r3.a_2).a}.preferences_pb")
            // Invokes the a function of the first state's value with a new t0.a_2 and the second
            // state's current value, and returns that result.
            22 -> {
                val value = (receiver as State<*>).value
                val state = argument as State<*>
                val saver = value as t0.i_2
                val scope = t0.a_2()
                val value1 = state.value
                saver.a.invoke(scope, value1)
            }
            23 -> {
                (receiver as Function1<ActionItem, *>).invoke(argument as ActionItem)
                Unit
            }
            // Estimates a width for the text: it splits the text at the line-break opportunities
            // of the paint's locale and returns the largest desired width, as a Float, among the
            // kept segments.
            24 -> {
                val text = receiver as CharSequence
                val paint = argument as TextPaint
                val lineInstance = BreakIterator.getLineInstance(paint.textLocale)
                lineInstance.setText(java.text.StringCharacterIterator(text.toString()))
                // Keeps the 10 longest segments between line breaks
                val queue = PriorityQueue<Pair<Int, Int>>(10, compareBy { it.second - it.first })
                // Each segment runs from the previous break to the next one. Segments are ranked
                // by character count, not pixels, so a segment with fewer but wider characters can
                // be dropped.
                var next = lineInstance.next()
                var start = 0
                while (next != -1) {
                    if (queue.size < 10) {
                        queue.add(Pair(start, next))
                    } else {
                        val shortest = queue.peek()
                        // The head of the heap is the shortest kept segment. It is replaced only
                        // by a strictly longer one, so on a tie the earlier segment stays.
                        if (shortest != null && shortest.second - shortest.first < next - start) {
                            queue.poll()
                            queue.add(Pair(start, next))
                        }
                    }
                    val following = lineInstance.next()
                    start = next
                    next = following
                }
                // If no break is found, the queue stays empty and the width stays 0.
                var width = 0.0f
                for (segment in queue) {
                    width = Math.max(width, Layout.getDesiredWidth(text, segment.first, segment.second, paint))
                }
                width
            }
            // The view is held weakly and is detached only while it is still alive; the callback
            // runs either way.
            25 -> {
                val view = (receiver as WeakReference<*>).get() as View?
                if (view != null) {
                    AdUtils.detachView(view)
                }
                (argument as Function0<*>)()
                Unit
            }
            26 -> {
                (receiver as DraraTixCustomEventBanner).initializationFailed(
                    argument as MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
                )
                Unit
            }
            // Because || short-circuits, the callback runs only when the state's value is false.
            27 -> (receiver as State<*>).value as Boolean || (argument as Function0<*>)() as Boolean
            else -> {
                (receiver as z0.o_2).a()
                (argument as State<*>).value as Boolean
            }
        }
    }
}
