// Stand-in for the BidMachine SDK's publisher privacy settings under an invented name (the SDK's
// core is not here): what the publisher sets, each value null when unset.
package privacy

data class PublisherPrivacy(
    val coppa: Boolean?,
    val subjectToGdpr: Boolean?,
    val gdprConsent: Boolean?,
    val gdprConsentString: String?,
    val usPrivacyString: String?,
    val gppString: String?,
    val gppIds: List<Int>?,
    val nonPersonalized: Boolean?,
)
