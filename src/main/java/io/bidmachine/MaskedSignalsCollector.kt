/*
 * Writes the same device readings as the plain device branch of DeviceSignalsCollector, but into a
 * MaskedSignals builder, with each value passed through a b_2 helper, encoded by signalEncoder and
 * wrapped as a string value. All fields are written in one pass with no state beyond the builder,
 * so invoking it again overwrites earlier values with fresh readings.
 */
package io.bidmachine

import android.content.Context
import android.os.SystemClock
import android.support.v4.media.session.b_2
import audio.connectedHeadsetNames
import io.bidmachine.protobuf.sdk.MaskedSignals
import ad.internal.SignalEncoder
import systeminfo.batteryLevel
import systeminfo.deviceName
import systeminfo.inputLanguages
import systeminfo.screenBrightness
import wrappers.toStringValue

class MaskedSignalsCollector(
    private val context: Context,
    private val maskedSignals: MaskedSignals.Builder,
    private val signalEncoder: SignalEncoder,
    private val systemInfoSource: SdkSession,
    private val deviceInfo: DeviceInfo,
) : Function0<Unit> {
    override fun invoke() {
        // The whole language list becomes a single encoded value, unlike the plain builder that
        // adds entries one by one; an empty list leaves the field unset.
        context.inputLanguages
            .takeUnless { it.isEmpty() }
            ?.let { languages ->
                maskedSignals.setInputlanguage(
                    signalEncoder.encodeToString(b_2.O(languages)).toStringValue()
                )
            }
        context.batteryLevel()?.let { level ->
            maskedSignals.setBatterylevel(
                signalEncoder.encodeToString(b_2.K(level.toFloat())).toStringValue()
            )
        }
        context.deviceName()?.takeIf { it.isNotBlank() }?.let { name ->
            maskedSignals.setDevicename(signalEncoder.encodeToString(b_2.N(name)).toStringValue())
        }
        context.screenBrightness()?.let { brightness ->
            maskedSignals.setScreenbright(
                signalEncoder.encodeToString(b_2.K(brightness.toFloat())).toStringValue()
            )
        }
        // Time and both boot values are always written; every other field is skipped when its
        // reading is null, and string readings also when empty or, for device name, blank.
        maskedSignals.setTime(
            signalEncoder.encodeToString(b_2.M(System.currentTimeMillis())).toStringValue()
        )
        maskedSignals.setLastbootup(
            signalEncoder.encodeToString(b_2.M(SystemClock.elapsedRealtime())).toStringValue()
        )
        // The V2 boot value comes from the session rather than SystemClock, so the two boot fields
        // can differ.
        maskedSignals.setLastbootupV2(
            signalEncoder.encodeToString(b_2.M(systemInfoSource.getLastBootUp(context))).toStringValue()
        )
        // The boot history is encoded as one value and written only when non-empty.
        systemInfoSource.getLastBootUpHistory(context).takeIf { it.isNotEmpty() }?.let {
            maskedSignals.setLastbootupHistory(signalEncoder.encodeToString(b_2.O(it)).toStringValue())
        }
        // Only the first headset name is kept, and nothing is written when none are connected.
        context.connectedHeadsetNames()?.takeUnless { it.isEmpty() }?.firstOrNull()?.let { item ->
            maskedSignals.setHeadsetname(signalEncoder.encodeToString(b_2.N(item)).toStringValue())
        }
        // Disk and memory readings are converted to Long before encoding.
        deviceInfo.availableDiskSpaceInMB?.let { value ->
            maskedSignals.setDiskspace(signalEncoder.encodeToString(b_2.M(value.toLong())).toStringValue())
        }
        deviceInfo.totalDiskSpaceInMB?.let { value ->
            maskedSignals.setTotaldisk(signalEncoder.encodeToString(b_2.M(value.toLong())).toStringValue())
        }
        deviceInfo.ram.totalMemBytes?.let { value ->
            maskedSignals.setTotalmem(signalEncoder.encodeToString(b_2.M(value.toLong())).toStringValue())
        }
        deviceInfo.ram.freeMemBytes?.let { value ->
            maskedSignals.setFreemem(signalEncoder.encodeToString(b_2.M(value.toLong())).toStringValue())
        }
        deviceInfo.cpu.name?.takeIf { it.isNotEmpty() }?.let { name ->
            maskedSignals.setCpuname(signalEncoder.encodeToString(b_2.N(name)).toStringValue())
        }
        deviceInfo.cpu.vendor?.takeIf { it.isNotEmpty() }?.let { vendor ->
            maskedSignals.setCpuvendor(signalEncoder.encodeToString(b_2.N(vendor)).toStringValue())
        }
        deviceInfo.gpu.name?.takeIf { it.isNotEmpty() }?.let { name ->
            maskedSignals.setGpuname(signalEncoder.encodeToString(b_2.N(name)).toStringValue())
        }
        deviceInfo.gpu.vendor?.takeIf { it.isNotEmpty() }?.let { vendor ->
            maskedSignals.setGpuvendor(signalEncoder.encodeToString(b_2.N(vendor)).toStringValue())
        }
        deviceInfo.simCarrier?.takeIf { it.isNotEmpty() }?.let { carrier ->
            maskedSignals.setSimCarrier(signalEncoder.encodeToString(b_2.N(carrier)).toStringValue())
        }
        // Volume goes straight into its own masked field rather than into a nested audio context.
        deviceInfo.audio.getVolumeLevel(context)?.let { value ->
            maskedSignals.setVolumeLevel(
                signalEncoder.encodeToString(b_2.K(value.toFloat())).toStringValue()
            )
        }
    }
}
