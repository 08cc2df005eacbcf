/*
 * Immutable record pairing an app version with its session count and first and last session times
 * and durations.
 */
package ad.internal

import versioning.AppVersion

data class VersionMilestone(
    val version:                   AppVersion,
    val sessionCount:              Int,
    val firstSessionTime:          Long,
    val lastSessionTime:           Long,
    val currentSessionDuration:    Long,
    val lastSessionDuration:       Long,
)
