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

    /**
     * Purpose 1 consent of the TCF v2 string: bit 152 of its core segment (Base64url), after the
     * version, dates, CMP, screen, language, vendor list, policy, flags and special features.
     * Null without a string or when it can't be read.
     */
    val tcfSignals: Lazy<TcfSignals?> = lazy {
        tcfV2?.let {
            runCatching {
                val core = java.util.Base64.getUrlDecoder().decode(it.substringBefore('.'))
                TcfSignals(core[19].toInt() and 0x80 != 0)
            }.getOrNull()
        }
    }
}
