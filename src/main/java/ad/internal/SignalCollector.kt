/*
 * Runs one of several unrelated zero-argument tasks chosen by variant, casting primary, secondary
 * and tertiary to whatever that branch needs. Several branches pass device values (last location,
 * a v1_2 string, MCCMNC, carrier) through b_2 helpers, a SignalEncoder and
 * SharedUtils.toStringValue, then write them into a MaskedSignals builder. One branch fills an
 * adcom Device builder. Others detach a Compose view's listeners, look up registry values, run or
 * skip a composition group, or measure text width. Arguments must match the variant's expected
 * types, because a mismatch throws ClassCastException only when invoke runs.
 */
package ad.internal

import android.location.Location
import android.text.BoringLayout
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.view.View
import androidx.compose.ui.platform.b2_2
import app.util.SharedUtils
import com.explorestack.protobuf.adcom.Context
import composition.ComposeGroups
import composition.GroupComposer
import io.AppHelpers
import io.bidmachine.DeviceInfo
import io.bidmachine.UserAgentManager
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.v1_2
import kotlin.jvm.internal.Lambda
import location.LocationSource
import registry.KeyProvider
import registry.RegistryEntry
import registry.RegistryHolder
import spans.LetterSpacingSpan
import spans.ScaledLetterSpacingSpan
import textlayout.LayoutMeasures

/**
 * Function whose work is chosen by [variant]; the meaning of the three arguments depends on the variant.
 */
class SignalCollector(
    val variant: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Branch 2 returns the registry lookup result and the fallback branch returns a Float width;
     * every other branch returns Unit. Any variant outside 0 to 6 falls through to text
     * measurement.
     */
    override fun invoke(): Any? {
        return when (variant) {
            // A null location writes nothing. Otherwise latitude and longitude are passed as
            // floats, accuracy is truncated to an Int, and the fix time is passed as Location's
            // millisecond timestamp.
            0 -> {
                ((primary as LocationSource).invoke() as Location?)?.let { lastLocation ->
                    val (maskedSignalsBuilder, phoneSignalEncoder) = secondary as MaskedSignals.Builder to tertiary as SignalEncoder
                    maskedSignalsBuilder.setDeviceLat(SharedUtils.toStringValue(phoneSignalEncoder.encode(android.support.v4.media.session.b_2.K(lastLocation.latitude.toFloat()))))
                    maskedSignalsBuilder.setDeviceLon(SharedUtils.toStringValue(phoneSignalEncoder.encode(android.support.v4.media.session.b_2.K(lastLocation.longitude.toFloat()))))
                    maskedSignalsBuilder.setAccuracy(SharedUtils.toStringValue(phoneSignalEncoder.encode(android.support.v4.media.session.b_2.L(lastLocation.accuracy.toInt()))))
                    maskedSignalsBuilder.setLastfix(SharedUtils.toStringValue(phoneSignalEncoder.encode(android.support.v4.media.session.b_2.M(lastLocation.time))))
                }
                Unit
            }

            1 -> {
                // The same view loses both its attach-state listener and the given
                // pooling-container listener.
                val composeView: View = primary as androidx.compose.ui.platform.b_2
                composeView.removeOnAttachStateChangeListener(secondary as androidx.compose.ui.platform.t_2)
                val poolingListener = tertiary as b2_2
                AppHelpers.getPoolingContainerListener(composeView).listeners.remove(poolingListener)
                Unit
            }

            2 -> {
                // Looks up values for the provider's key under the name of the entry's owner; this
                // is the only numbered branch with a non-Unit result.
                val b1 = (primary as RegistryHolder).store
                val (invoke, list) = secondary as KeyProvider to tertiary as RegistryEntry
                b1.lookupValues(invoke.key(), list.owner.name)
            }

            3 -> {
                val b1 = (primary as v1_2).n.b
                // A null or blank value skips the write, so only non-blank strings reach the ifv
                // field.
                if (b1 != null) {
                    val (maskedSignalsBuilder, phoneSignalEncoder) = secondary as MaskedSignals.Builder to tertiary as SignalEncoder
                    if (!b1.isBlank()) {
                        maskedSignalsBuilder.setIfv(SharedUtils.toStringValue(phoneSignalEncoder.encode(android.support.v4.media.session.b_2.N(b1))))
                    }
                    ArrayList<Any>()
                }
                Unit
            }

            4 -> {
                // tertiary is an Android Context used only to read the user agent. pxratio, ppi
                // and model are always set. hwv is set only when non-null, and ua only when
                // non-null and non-blank.
                val (device, dnrDeviceInformation) = primary as Context.Device.Builder to secondary as DeviceInfo
                device.setPxratio(dnrDeviceInformation.screenDensity)
                device.setPpi(dnrDeviceInformation.screenDpi)
                device.setModel(dnrDeviceInformation.model)
                dnrDeviceInformation.getHWV()?.let {
                    device.setHwv(it)
                }
                UserAgentManager.getUserAgent(tertiary as android.content.Context)?.let {
                    if (!it.isBlank()) {
                        device.setUa(it)
                    }
                    ArrayList<Any>()
                }
                Unit
            }

            5 -> {
                val (maskedSignalsBuilder, phoneSignalEncoder) = secondary as MaskedSignals.Builder to tertiary as SignalEncoder
                // MCCMNC and carrier are checked independently, so either one can be null or blank
                // and be skipped while the other is still encoded.
                val deviceInfo = primary as DeviceInfo
                deviceInfo.phoneMCCMNC?.let {
                    if (!it.isBlank()) {
                        maskedSignalsBuilder.setMccmnc(SharedUtils.toStringValue(phoneSignalEncoder.encode(android.support.v4.media.session.b_2.N(it))))
                    }
                    ArrayList<Any>()
                }
                deviceInfo.phoneCarrier?.let {
                    if (!it.isBlank()) {
                        maskedSignalsBuilder.setCarrier(SharedUtils.toStringValue(phoneSignalEncoder.encode(android.support.v4.media.session.b_2.N(it))))
                    }
                    ArrayList<Any>()
                }
                Unit
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val content = primary as ((GroupComposer, Int) -> Unit)?
                val composer = secondary as GroupComposer
                // With content, a group keyed 200 is opened, content runs with 1 as its Int
                // argument, and the group is closed. Without content, the group is skipped unless
                // invalidations are pending, in which case it is recomposed.
                if (content != null) {
                    composer.startGroup(200, ComposeGroups.invocationKey)
                    content.invoke(composer, 1)
                    composer.end(false)
                } else if (composer.invalidations.isEmpty()) {
                    val nodeCount = composer.groupNodeCount
                    // Adds skipGroup's return value to the running count. For example, 3 already
                    // counted plus 2 returned gives 5.
                    composer.groupNodeCount = composer.reader.skipGroup() + nodeCount
                } else {
                    // Recompose the current group instead of skipping it
                    val reader = composer.reader
                    val key = reader.groupKey()
                    val groups = reader.groups
                    val current = reader.currentGroup
                    // An object key is read only while the current group lies before currentEnd;
                    // at the end it is null.
                    val objectKey: Any? = if (current < reader.currentEnd) {
                        reader.objectKey(current, groups)
                    } else {
                        null
                    }
                    val aux = reader.groupAux()
                    // enterGroupKey and exitGroupKey take the same key, object key and aux so they
                    // stay paired. endGroup runs after recomposeToGroupEnd so the reader ends up
                    // past this group.
                    composer.enterGroupKey(key, objectKey, aux)
                    composer.startReaderGroup(null, ComposeGroups.isNodeAt(reader.currentGroup, groups))
                    composer.recomposeToGroupEnd()
                    reader.endGroup()
                    composer.exitGroupKey(key, objectKey, aux)
                }
                Unit
            }

            else -> {
                val textPaint = tertiary as TextPaint
                val charSequence = secondary as CharSequence
                // Uses the lazily computed boring-layout width when metrics exist, otherwise
                // measures the whole text with the paint.
                val metrics = ((primary as LayoutMeasures).boringMetrics as Lazy<*>).value as BoringLayout.Metrics?
                var width = metrics?.width?.toFloat()
                    ?: Layout.getDesiredWidth(charSequence, 0, charSequence.length, textPaint)
                // Adds half a pixel to a non-zero width of Spanned text when the paint has letter
                // spacing, or when a LetterSpacingSpan or ScaledLetterSpacingSpan has a boundary
                // before the text's end. For example, 100 becomes 100.5. Plain strings and zero
                // widths are returned unchanged.
                if (width != 0.0f && charSequence is Spanned) {
                    if (textPaint.letterSpacing == 0.0f) {
                        val spanned: Spanned = charSequence
                        if (spanned.nextSpanTransition(-1, spanned.length, LetterSpacingSpan::class.java) != spanned.length || spanned.nextSpanTransition(-1, spanned.length, ScaledLetterSpacingSpan::class.java) != spanned.length) {
                            width += 0.5f
                        }
                    } else {
                        width += 0.5f
                    }
                }
                width
            }
        }
    }
}
