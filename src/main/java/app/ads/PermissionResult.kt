package app.ads

/**
 * Outcome of a permission request.
 */
data class PermissionResult(
    val permission: String,
    val granted: Boolean,
)
