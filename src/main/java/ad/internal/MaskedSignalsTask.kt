/*
 * Fills fields of a MaskedSignals.Builder from TargetingParams.Data. Each value is wrapped by a
 * b_2 helper, passed through the SignalEncoder and turned into a string with toStringValue. The
 * kind chosen at construction selects one group of fields: 0 covers user identity, 1 covers
 * demographics and keywords, and any other value covers location. A null source field leaves its
 * builder field unset, so tasks with different kinds can share one builder, each writing only its
 * own fields.
 */
package ad.internal

import ad.encoding.toStringValue
import android.support.v4.media.session.b_2
import io.bidmachine.TargetingParams
import io.bidmachine.protobuf.sdk.MaskedSignals
import kotlin.jvm.functions.Function0

class MaskedSignalsTask(
    private val targetingParams: TargetingParams.Data,
    private val signalsBuilder: MaskedSignals.Builder,
    private val encoder: SignalEncoder,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                targetingParams.userId?.let { userId ->
                    signalsBuilder.setUserId(encoder.encode(b_2.N(userId)).toStringValue())
                }
                // External ids become a list of maps keyed "id" and "value", and the whole list is
                // encoded as a single value. An empty list is still encoded, unlike the keywords
                // below.
                targetingParams.externalUserIdList?.map { externalUserId ->
                    mapOf(
                        "id" to externalUserId.sourceId,
                        "value" to externalUserId.value,
                    )
                }?.let { externalUserIdList ->
                    encoder.encode(b_2.O(externalUserIdList)).toStringValue().let { externalUserIdListValue ->
                        signalsBuilder.setExternalUserIds(externalUserIdListValue)
                    }
                }
            }
            1 -> {
                // The year is converted to Int and goes through b_2.L, while the string fields use
                // b_2.N.
                targetingParams.birthdayYear?.let { birthday ->
                    signalsBuilder.setYob(
                        encoder.encode(b_2.L(birthday.toInt())).toStringValue()
                    )
                }
                targetingParams.gender?.let { gender ->
                    signalsBuilder.setGender(
                        encoder.encode(b_2.N(gender.code)).toStringValue()
                    )
                }
                // An empty keyword list is skipped. Otherwise the keywords are joined with commas,
                // so [a, b] becomes "a,b", and that one string is encoded.
                targetingParams.keywords?.takeIf { it.isNotEmpty() }
                    ?.joinToString(",")
                    ?.let { keywords ->
                        signalsBuilder.setKeywords(encoder.encode(b_2.N(keywords)).toStringValue())
                    }
            }
            else -> {
                targetingParams.city?.let { city ->
                    signalsBuilder.setUserCity(encoder.encode(b_2.N(city)).toStringValue())
                }
                targetingParams.zip?.let { zip ->
                    signalsBuilder.setUserZip(encoder.encode(b_2.N(zip)).toStringValue())
                }
                // Latitude and longitude are narrowed to Float before encoding, and both are set
                // together only when a location exists.
                targetingParams.deviceLocation?.let { deviceLocation ->
                    signalsBuilder.setUserLat(
                        encoder.encode(b_2.K(deviceLocation.latitude.toFloat()))
                            .toStringValue()
                    )
                    signalsBuilder.setUserLon(
                        encoder.encode(b_2.K(deviceLocation.longitude.toFloat()))
                            .toStringValue()
                    )
                }
            }
        }
        return Unit
    }
}
