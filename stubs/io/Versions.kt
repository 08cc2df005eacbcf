// Stand-in for a BidMachine SDK helper under an invented name (the SDK's core is not here): a
// "major.minor.patch" version parsed, or null when it isn't one.
package io

import versioning.AppVersion

fun parseVersion(version: String): AppVersion? {
    val parts = version.split(".").map { it.toIntOrNull() ?: return null }
    return if (parts.size == 3) AppVersion(parts[0], parts[1], parts[2]) else null
}
