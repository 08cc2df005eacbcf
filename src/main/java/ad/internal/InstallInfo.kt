/*
 * Holds nullable install details: referrer URL, version, client and server click and install-begin
 * seconds, and an instant-app flag.
 */
package ad.internal

data class InstallInfo(
    val installReferrerUrl: String?,
    val installVersion: String?,
    val installReferrerClickSec: Long?,
    val installBeginSec: Long?,
    val installReferrerClickServerSec: Long?,
    val installBeginServerSec: Long?,
    val isGooglePlayInstant: Boolean?,
)
