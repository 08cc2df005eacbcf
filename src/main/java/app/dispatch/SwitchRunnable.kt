/*
 * Packages a deferred call to one of many static methods as a Runnable. A constructor records an
 * opcode and up to four values. Later, run casts each value to the type the chosen method needs
 * and passes it in that method's parameter order, which often differs from firstArg to fourthArg.
 * The constructors differ only in parameter types and in which field each position fills, so the
 * overload the caller hits decides where a value lands. Opcodes 0 to 28 each forward to one call.
 * Any other value schedules a transport event through a DefaultScheduler and reports the outcome
 * to a callback.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView

import com.evrobex.sdk.billing.webpayment.WebEvrobexBilling
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.adview.a_2
import com.applovin.impl.h2_2
import com.applovin.impl.i2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.r2_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.x2
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.ads.Ad
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.ump.FormError
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.helpshift.network.HSRequestData
import com.helpshift.network.POSTNetwork
import com.helpshift.user.UserManager
import com.inmobi.media.ub_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.Ba
import com.ironsource.J2
import com.ironsource.Sc
import com.ironsource.V0
import com.ironsource.Va
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.d3_2
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.mbridge.msdk.config.component.load.LoadCpt
import com.mbridge.msdk.config.component.wei.WeiCpt
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.priterex.essentialkit.utilities.PermissionUtil
import com.priterex.essentialkit.utilities.common.Asset
import com.priterex.essentialkit.utilities.common.interfaces.ICopyAssetListener
import com.priterex.essentialkit.utilities.helpers.PermissionRequestFragment
import com.vungle.ads.internal.t2_2
import ad.internal.CallbackAdapter
import core.Provider

import java.io.File
import java.util.ArrayList

import org.json.JSONObject

/** Runs one of several deferred calls, chosen by [opcode], with the stored arguments. */
class SwitchRunnable: Runnable {

    /**
     * Selects the branch in run and never changes after construction; values 0 to 28 map to single
     * calls and every other value takes the scheduling branch.
     */
    @JvmField val opcode: Int
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField val fourthArg: Any?

    constructor(thirdArg: String?, firstArg: com.applovin.impl.sdk.l_2?, secondArg: ImageView?, fourthArg: Uri?){
        // This overload always sets opcode 13, whose branch hands these values to ImageViewUtils.b
        // in the same order they are passed here.
        this.opcode = 13
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
    }

    /**
     * Here the fourth parameter is the String and fills thirdArg, while the third fills fourthArg,
     * so for (a, b, c, "s", n) thirdArg is "s" and fourthArg is c.
     */
    constructor(firstArg: Any?, secondArg: Any?, fourthArg: Any?, thirdArg: String?, opcode: Int){
        this.opcode = opcode
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
        this.thirdArg = thirdArg
    }

    /**
     * The String in second position fills thirdArg, and the third parameter goes to secondArg.
     */
    constructor(firstArg: Any?, thirdArg: String?, secondArg: Any?, fourthArg: Any?, opcode: Int){
        this.opcode = opcode
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.fourthArg = fourthArg
    }

    /**
     * Strings in positions two and three fill thirdArg and fourthArg, and the fourth parameter
     * lands in secondArg.
     */
    constructor(firstArg: Any?, thirdArg: String?, fourthArg: String?, secondArg: Any?, opcode: Int){
        this.opcode = opcode
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.secondArg = secondArg
    }

    /**
     * Positions map straight to fields. Kotlin picks among the five-parameter overloads by the
     * static argument types, so passing a String in position two, three or four can select one of
     * the reordering overloads above instead of this one.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, opcode: Int) {
        this.opcode = opcode
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Nullable casts let null reach the callee, but a stored value of the wrong type throws
     * ClassCastException here, not at construction.
     */
    override fun run() {
        when(opcode){
            0->{
                com.chartboost.sdk.impl.d_2.a(firstArg as Ad?, secondArg as com.chartboost.sdk.impl.d_2?, thirdArg as String?, fourthArg as String?)
            }
            1->{
                PermissionUtil.a(firstArg as ArrayList<*>?, thirdArg as String?, secondArg as PermissionRequestFragment?, fourthArg as Activity?)
            }
            2->{
                WebEvrobexBilling.a(firstArg as kotlin.jvm.internal.g0_2?, secondArg as WebEvrobexBilling?, thirdArg as String?, fourthArg as String?)
            }
            3->{
                com.applovin.impl.g1_2.c(firstArg as com.applovin.impl.g1_2?, secondArg as AppLovinNativeAdImpl?, thirdArg as Activity?, fourthArg as Uri?)
            }
            4->{
                com.applovin.impl.g1_2.d(firstArg as com.applovin.impl.g1_2?, secondArg as a_2?, thirdArg as Activity?, fourthArg as Uri?)
            }
            5->{
                // The callee takes thirdArg second and secondArg third, matching the order the
                // storage constructors produce.
                i2_2.a(firstArg as i2_2?, thirdArg as String?, secondArg as h2_2?, fourthArg as JSONObject?)
            }
            6->{
                com.applovin.impl.j.a(firstArg as com.applovin.impl.j?, secondArg as com.applovin.impl.j.b_2?, thirdArg as String?, fourthArg as String?)
            }
            7->{
                MaxFullscreenAdImpl.r(firstArg as MaxFullscreenAdImpl?, secondArg as Activity?, thirdArg as Context?, fourthArg as com.applovin.impl.i_2?)
            }
            8->{
                MaxFullscreenAdImpl.m(firstArg as MaxFullscreenAdImpl?, thirdArg as String?, fourthArg as String?, secondArg as Activity?)
            }
            9->{
                // All four fields are reordered: thirdArg and fourthArg become the first two
                // arguments and firstArg and secondArg the last two.
                com.applovin.impl.privacy.cmp.a_2.f(thirdArg as com.applovin.impl.m0_2?, fourthArg as com.applovin.impl.privacy.cmp.a_2.a_3?, firstArg as com.applovin.impl.privacy.cmp.a_2?, secondArg as FormError?)
            }
            10->{
                r2_2.c(firstArg as r2_2?, thirdArg as Activity?, fourthArg as AppLovinFullscreenAdViewObserver?, secondArg as ViewGroup?)
            }
            11->{
                com.applovin.impl.s1_2.e(firstArg as com.applovin.impl.s1_2?, thirdArg as String?, fourthArg as String?, secondArg as Throwable?)
            }
            12->{
                com.applovin.impl.sdk.d_2.b(firstArg as com.applovin.impl.sdk.d_2?, secondArg as File?, thirdArg as com.applovin.impl.sdk.d_2.c_2?, fourthArg as com.applovin.impl.sdk.d_2.a_2?)
            }
            13->{
                ImageViewUtils.b(thirdArg as String?, firstArg as com.applovin.impl.sdk.l_2?, secondArg as ImageView?, fourthArg as Uri?)
            }
            14->{
                x2.q(firstArg as AppLovinAdViewEventListener?, secondArg as AppLovinAd?, thirdArg as AppLovinAdView?, fourthArg as AppLovinAdViewDisplayErrorCode?)
            }
            15->{
                val eventDispatcher = firstArg as MediaSourceEventListener.EventDispatcher
                val mediaSource = secondArg as MediaSourceEventListener
                // The dispatcher and listener casts are non-nullable, so both must be present. The
                // window index comes from the dispatcher, and the period id and load data pass
                // through as given.
                mediaSource.onUpstreamDiscarded(eventDispatcher.windowIndex, thirdArg as MediaSource.MediaPeriodId?, fourthArg as MediaLoadData?)
            }
            16->{
                UserMetadata.c(firstArg as UserMetadata?, thirdArg as String?, secondArg as Map<*, *>?, fourthArg as List<*>?)
            }
            17->{
                UserManager.c(firstArg as UserManager?, secondArg as POSTNetwork?, fourthArg as HSRequestData?, thirdArg as String?)
            }
            18->{
                // The Long? cast accepts only a boxed Long; an Integer stored here fails the cast.
                Ba.c(firstArg as Ba?, secondArg as J2?, thirdArg as d3_2?, fourthArg as Long?)
            }
            19->{
                Va.f(firstArg as Sc?, secondArg as LevelPlayReward?, thirdArg as String?, fourthArg as V0.a_2?)
            }
            20->{
                LoadCpt.h(firstArg as LoadCpt?, thirdArg as String?, secondArg as com.mbridge.msdk.config.component.load.model.a_2?, fourthArg as com.mbridge.msdk.config.component.base.b_2?)
            }
            21->{
                WeiCpt.i(firstArg as WeiCpt?, secondArg as com.mbridge.msdk.config.component.wei.model.a_2?, thirdArg as ComponentWebView?, fourthArg as com.mbridge.msdk.config.component.base.b_2?)
            }
            22->{
                Asset.b(firstArg as Asset?, thirdArg as String?, fourthArg as String?, secondArg as ICopyAssetListener?)
            }
            23->{
                t2_2.a(firstArg as t2_2?, secondArg as Context?, thirdArg as String?, fourthArg as Provider?)
            }
            24->{
                ub_2.a(firstArg as ub_2?, thirdArg as String?, fourthArg as String?, secondArg as String?)
            }
            25->{
                InMobiSdk.a(firstArg as Context?, thirdArg as String?, secondArg as JSONObject?, fourthArg as SdkInitializationListener?)
            }
            26->{
                // Opcodes 26 and 27 call different overloads of the same method name; the cast
                // types, fixed per opcode, decide which one runs.
                com.vungle.ads.internal.load.c_2.a(firstArg as File?, secondArg as com.vungle.ads.internal.load.c_2?, thirdArg as com.vungle.ads.internal.downloader.l_2?, fourthArg as com.vungle.ads.internal.load.i_2?)
            }
            27->{
                com.vungle.ads.internal.load.c_2.a(firstArg as com.vungle.ads.internal.downloader.l_2?, secondArg as com.vungle.ads.internal.load.i_2?, thirdArg as com.vungle.ads.internal.load.c_2?, fourthArg as com.vungle.ads.internal.downloader.c_2?)
            }
            28->{
                IronSourceNativeAdAdapter.a(firstArg as IronSourceNativeAdAdapter?, secondArg as JSONObject?, fourthArg as NativeAdSmashListener?, thirdArg as String?)
            }
            else->{
                // The scheduler, context and callback must be non-null; only the event may be
                // null.
                val defaultScheduler = firstArg as DefaultScheduler
                val transportContext = secondArg as TransportContext
                val transportScheduleCallback = thirdArg as TransportScheduleCallback
                val eventInternal = fourthArg as EventInternal?
                try {
                    // Looks up the backend under the context's backend name in the scheduler's map
                    // c; an unknown name yields null.
                    val transportBackend =
                        defaultScheduler.c[transportContext.getBackendName()]
                    val logger = DefaultScheduler.f
                    // With no backend, the warning text and the exception given to the callback
                    // carry the same message. The method then returns before anything is stored or
                    // onSchedule(null) is sent.
                    if (transportBackend == null) {
                        val format =
                            "Transport backend '" + transportContext.getBackendName() + "' is not registered"
                        logger.warning(format)
                        transportScheduleCallback.onSchedule(
                            IllegalArgumentException(
                                format
                            )
                        )
                        return
                    }
                    // The event is decorated by its own backend before storage, so the stored form
                    // is the backend's output, not the raw event.
                    val decorate = transportBackend.decorate(eventInternal)
                    // Storage runs inside the scheduler's runCriticalSection through a
                    // CallbackAdapter built with 9, the scheduler, the context and the decorated
                    // event.
                    defaultScheduler.e.runCriticalSection(
                        CallbackAdapter(
                            9,
                            defaultScheduler,
                            transportContext,
                            decorate
                        )
                    )
                    // A null argument reports success; it is sent only after the critical section
                    // returns without throwing.
                    transportScheduleCallback.onSchedule(null)
                } catch (exception: Exception) {
                    val logger2 = DefaultScheduler.f
                    logger2.warning("Error scheduling event " + exception.message)
                    // Any exception from lookup, decoration or the critical section is logged with
                    // its message and handed to the callback rather than rethrown.
                    transportScheduleCallback.onSchedule(exception)
                }
            }
        }
    }
}
