package app.mediacache

import org.json.JSONObject
import java.io.File
import java.util.Date

/**
 * The media cache's record of who holds its files, with the dispatchers and log it works with, and
 * its entries by file name, each also kept as JSON in a metadata file beside its file.
 */
class CacheHolderStore(val dispatchers: CacheDispatchers, val logger: CacheLogger) {
    @JvmField
    val lock = Any()

    @JvmField
    val entries: MutableMap<String, CacheEntry> = HashMap()

    fun addEntry(entry: CacheEntry) {
        synchronized(lock) { entries[entry.file.name] = entry }
    }

    companion object {
        @JvmStatic
        fun metadataFile(file: File) = File(file.path + ".meta")

        @JvmStatic
        fun entryToJson(store: CacheHolderStore, entry: CacheEntry): JSONObject = JSONObject()
            .put("file", entry.file.path)
            .put("url", entry.url)
            .put("size", entry.size)
            .put("lastAccess", entry.lastAccess)
            .put("ttl", entry.ttl)
            .put("staleTtl", entry.staleTtl)
            .put("created", entry.created.time)
            .put("modified", entry.modified.time)

        @JvmStatic
        fun entryFromJson(json: JSONObject) = CacheEntry(
            File(json.getString("file")),
            json.getString("url"),
            json.getLong("size"),
            json.getLong("lastAccess"),
            json.getLong("ttl"),
            json.getLong("staleTtl"),
            Date(json.getLong("created")),
            Date(json.getLong("modified")),
        )
    }
}
