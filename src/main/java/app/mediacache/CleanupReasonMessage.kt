/*
 * Fixed log texts that say why cleanup ran or was skipped, exposed as four shared instances.
 */
package app.mediacache

/**
 * The private constructor limits instances to the companion's four, and every kind above 2 yields
 * the new-session text.
 */
internal class CleanupReasonMessage private constructor(private val kind: Int) :
    () -> String {
    override fun invoke(): String {
        return when (kind) {
            0 -> "Cleanup is skipped due to empty eviction policy list"
            1 -> "Cleanup is triggered by cache started event"
            2 -> "Cleanup is triggered by low disk space event"
            else -> "Cleanup is triggered by new session event"
        }
    }

    companion object {
        val SKIPPED_EMPTY_POLICY = CleanupReasonMessage(0)
        val STARTED_EVENT = CleanupReasonMessage(1)
        val LOW_DISK_EVENT = CleanupReasonMessage(2)
        val NEW_SESSION_EVENT = CleanupReasonMessage(3)
    }
}
