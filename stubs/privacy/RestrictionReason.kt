// Stand-in for the BidMachine SDK's data restriction reasons under an invented name (the SDK's
// core is not here), from the strictest: SdkCore maps each by its ordinal to group restrictions
// (a child audience restricts every group; missing GDPR consent and a CCPA opt-out restrict the
// sensitive ids and demographics; the others restrict nothing).
package privacy

enum class RestrictionReason {
    COPPA,
    GDPR_NO_CONSENT,
    CCPA_OPT_OUT,
    NON_PERSONALIZED,
    NONE,
}
