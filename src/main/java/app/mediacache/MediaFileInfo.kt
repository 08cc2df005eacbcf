package app.mediacache

import java.util.Date

/**
 * What the cache knows of one cached media file.
 */
class MediaFileInfo(
    val url: String,
    val contentType: String,
    val size: Long,
    val lastModified: Date,
)
