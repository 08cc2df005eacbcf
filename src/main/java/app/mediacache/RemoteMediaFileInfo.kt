/*
 * Describes a remote media candidate by URL, ping time, content type, size and score, with value
 * equality over all five fields; an omitted size defaults to Long.MAX_VALUE and an omitted content
 * type to an empty string.
 */
package app.mediacache

import kotlin.time.Duration

class RemoteMediaFileInfo(
    val url: String,
    val pingTime: Duration,
    val contentType: String = "",
    val size: Long = Long.MAX_VALUE,
    val score: Double = 0.0,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteMediaFileInfo) return false

        if (url != other.url) return false
        if (pingTime != other.pingTime) return false
        if (contentType != other.contentType) return false
        if (size != other.size) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching Double's
        // hashCode where == would not.
        if (score.compareTo(other.score) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals compares with the usual 31 multiplier, so equal
        // objects hash equally.
        var result = url.hashCode()
        result = 31 * result + pingTime.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + score.hashCode()
        return result
    }

    override fun toString(): String {
        return "RemoteMediaFileInfo(url=$url, pingTime=$pingTime, contentType=$contentType, size=$size, score=$score)"
    }
}
