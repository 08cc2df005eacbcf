// Stand-in for the BidMachine SDK's data restrictions (the SDK's core is not here): the combined
// group restrictions with the privacy values they were derived from.
package io.bidmachine

import ad.internal.PlatformPrivacySettings
import ad.internal.PrivacyGroupRestrictions
import privacy.PublisherPrivacy

internal class DataRestrictionsImpl(
    val restrictions: PrivacyGroupRestrictions,
    val publisherPrivacy: PublisherPrivacy,
    val platformSettings: PlatformPrivacySettings,
)
