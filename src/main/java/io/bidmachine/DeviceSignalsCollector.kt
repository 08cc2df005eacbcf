/*
 * Packs several unrelated deferred actions into one () -> Unit: the four captured values are
 * untyped, and each branch of invoke casts them to what that type needs, so a caller must pair
 * type with matching arguments or invoke throws ClassCastException. The branches fill a plain
 * device builder, fill masked signals, write advertising identifiers, run three callbacks, update
 * a state object, or finish a banner load. The secondary constructors only reorder their arguments
 * into the primary's slots.
 */
package io.bidmachine

import android.content.Context
import android.os.SystemClock
import android.support.v4.media.session.b_2
import android.view.View
import audio.connectedHeadsetNames
import com.google.protobuf.StringValue
import com.explorestack.protobuf.f4_2
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.draratix.android.DraraTixCustomEventBanner
import io.bidmachine.protobuf.sdk.Device
import io.bidmachine.protobuf.sdk.MaskedSignals
import ad.internal.SignalEncoder
import systeminfo.batteryLevel
import systeminfo.deviceName
import systeminfo.inputLanguages
import systeminfo.screenBrightness
import wrappers.toStringValue
import y.l0_2
import y.w_2
import y.x_2
import com.explorestack.protobuf.adcom.Context as AdcomContext

/**
 * Deferred action selected by [type]; the captured values are interpreted per type.
 */
class DeviceSignalsCollector private constructor(
    val type: Int,
    val target: Any,
    val extra: Any,
    val payload: Any,
    val source: Any,
) : () -> Unit {

    /**
     * Fixes type 5, which invoke handles in its else branch, and stores context as source.
     */
    constructor(
        banner: DraraTixCustomEventBanner,
        context: Context,
        size: AdSize,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
    ) : this(5, banner, size, callback, context)

    /**
     * The caller chooses the type; builder is stored as target and context as source.
     */
    constructor(
        builder: f4_2,
        first: Any,
        second: Any,
        context: Context,
        type: Int,
    ) : this(type, builder, first, second, context)

    /**
     * Takes source first but stores it last; callers must pass type explicitly.
     */
    constructor(
        source: Any,
        target: Any,
        extra: Any,
        payload: Any,
        type: Int,
    ) : this(type, target, extra, payload, source)

    /**
     * A mismatched argument fails at its cast when invoke runs, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (type) {
            // Writes plain, unencoded device fields; each optional reading is set only when
            // present and, for strings, non-empty, so an absent reading leaves the builder's field
            // unset rather than zero.
            0 -> {
                val session = extra as SdkSession
                val deviceInfo = payload as DeviceInfo
                val device = target as Device.Builder
                val context = source as Context
                context.inputLanguages
                    .takeUnless { it.isEmpty() }
                    ?.let { languages -> device.addAllInputlanguage(languages) }
                context.batteryLevel()?.let { level -> device.setBatterylevel(level.toFloat()) }
                context.deviceName()?.takeIf { it.isNotBlank() }?.let { name -> device.setDevicename(name) }
                context.screenBrightness()?.let { brightness -> device.setScreenbright(brightness.toFloat()) }
                device.setTime(System.currentTimeMillis())
                // elapsedRealtime counts from boot, while the V2 value below comes from the
                // session, so the two boot fields can differ.
                device.setLastbootup(SystemClock.elapsedRealtime())
                device.setLastbootupV2(session.getLastBootUp(context))
                session.getLastBootUpHistory(context).takeIf { it.isNotEmpty() }?.let {
                    device.addAllLastbootupHistory(it)
                }
                // Only the first connected headset name is kept.
                context.connectedHeadsetNames()?.takeUnless { it.isEmpty() }?.firstOrNull()?.let { item ->
                    device.setHeadsetname(item)
                }
                // Disk and memory readings are widened to Long before being set.
                deviceInfo.availableDiskSpaceInMB?.let { value -> device.setDiskspace(value.toLong()) }
                deviceInfo.totalDiskSpaceInMB?.let { value -> device.setTotaldisk(value.toLong()) }
                deviceInfo.ram.totalMemBytes?.let { value -> device.setTotalmem(value.toLong()) }
                deviceInfo.ram.freeMemBytes?.let { value -> device.setFreemem(value.toLong()) }
                deviceInfo.cpu.name?.takeIf { it.isNotEmpty() }?.let { name -> device.setCpuname(name) }
                deviceInfo.cpu.vendor?.takeIf { it.isNotEmpty() }?.let { vendor -> device.setCpuvendor(vendor) }
                deviceInfo.gpu.name?.takeIf { it.isNotEmpty() }?.let { name -> device.setGpuname(name) }
                deviceInfo.gpu.vendor?.takeIf { it.isNotEmpty() }?.let { vendor -> device.setGpuvendor(vendor) }
                deviceInfo.simCarrier?.takeIf { it.isNotEmpty() }?.let { carrier ->
                    device.setSimCarrier(StringValue.of(carrier))
                }
                // Volume is the one value nested inside a separately built audio context message.
                deviceInfo.audio.getVolumeLevel(context)?.let { value ->
                    device.setAudioContext(
                        AdcomContext.Device.AudioContext.newBuilder()
                            .setVolumelevel(value.toFloat())
                            .build()
                    )
                }
            }
            // Passes each value through a b_2 helper and signalEncoder before wrapping it; hwv and
            // a non-blank user agent are optional, while the other three are always written.
            1 -> {
                val maskedSignals = target as MaskedSignals.Builder
                val signalEncoder = extra as SignalEncoder
                val deviceInfo = payload as DeviceInfo
                maskedSignals.setPxratio(
                    signalEncoder.encodeToString(b_2.K(deviceInfo.screenDensity)).toStringValue()
                )
                maskedSignals.setPpi(
                    signalEncoder.encodeToString(b_2.L(deviceInfo.screenDpi)).toStringValue()
                )
                maskedSignals.setModel(
                    signalEncoder.encodeToString(b_2.N(deviceInfo.model)).toStringValue()
                )
                deviceInfo.hwv?.let { hwv ->
                    maskedSignals.setHwv(signalEncoder.encodeToString(b_2.N(hwv)).toStringValue())
                }
                UserAgentManager.getUserAgent(source as Context)?.takeIf { it.isNotBlank() }?.let { userAgent ->
                    maskedSignals.setUa(signalEncoder.encodeToString(b_2.N(userAgent)).toStringValue())
                }
            }
            2 -> {
                (target as AdcomContext.Device.Builder).setIfa("00000000-0000-0000-0000-000000000000")
                val maskedSignals = extra as MaskedSignals.Builder
                val signalEncoder = payload as SignalEncoder
                val advertisingId: String = AdvertisingIdProvider.getAdvertisingId(source as Context)
                maskedSignals.setIfa(signalEncoder.encodeToString(b_2.N(advertisingId)).toStringValue())
                val advertisingData = AdvertisingIdProvider.advertisingData
                // Encodes 1 only when advertising data exists and limits ad tracking, so missing
                // data is reported the same as tracking allowed.
                maskedSignals.setLmt(
                    signalEncoder.encodeToString(
                        b_2.L(if (advertisingData != null && advertisingData.isLimitAdTrackingEnabled) 1 else 0)
                    ).toStringValue()
                )
            }
            // Runs the view callback on target, then extra, then payload, in that order.
            3 -> {
                (source as (View) -> Unit).invoke(target as View)
                (extra as () -> Unit).invoke()
                (payload as () -> Unit).invoke()
            }
            4 -> {
                val targetValue = extra as Float
                val initialValue = source as Float
                val state = target as x_2
                // Skips all writes when both values already match the stored ones, so repeated
                // calls with unchanged arguments leave state as it is.
                if (initialValue != state.b || targetValue != state.c) {
                    val animationSpec = payload as w_2
                    state.b = initialValue
                    state.c = targetValue
                    state.e = animationSpec
                    state.g = l0_2(animationSpec, state.d, initialValue, targetValue, null)
                    state.k.b.value = true
                    state.h = false
                    state.i = true
                }
            }
            else -> (target as DraraTixCustomEventBanner).initializationSuccessful(
                source as Context,
                extra as AdSize,
                payload as MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
            )
        }
    }
}
