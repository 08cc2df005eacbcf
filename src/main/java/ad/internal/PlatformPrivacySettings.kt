package ad.internal

internal data class PlatformPrivacySettings(
    val tcfV1: String?,
    val tcfV1Subject: Boolean?,
    val tcfV2: String?,
    val tcfV2Subject: Boolean?,
    val ccpa: String?,
    val gppString: String?,
    val gppIds: List<Int>?,
) {
    /**
     * Declared in the body, so it is not part of equals, hashCode or copy.
     */
    val gppIdsLazy: Lazy<List<Int>?> = lazy { gppIds }
}
