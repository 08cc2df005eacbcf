/*
 * Groups one privacy snapshot: its identifier, status, publisher source, platform settings,
 * restrictions and signal encoder. Construction throws NullPointerException when status is zero.
 */
package ad.internal

import io.bidmachine.DataRestrictionsImpl
import privacy.PublisherPrivacy

internal data class PrivacyState(
    val id: String,
    val status: Int,
    val source: PublisherPrivacy,
    val settings: PlatformPrivacySettings,
    val items: List<*>,
    val policy: PrivacyGroupRestrictions,
    val restrictions: DataRestrictionsImpl,
    val options: SignalEncoder,
) {
    init {
        // Zero stands for a missing status.
        if (status == 0) throw NullPointerException()
    }
}
