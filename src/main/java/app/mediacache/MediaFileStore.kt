package app.mediacache

import org.json.JSONObject
import java.io.File
import java.util.Date

/**
 * The infos of the cached files: each in a JSON file beside its data file (the data file's path
 * plus ".json"), and in entries once read.
 */
class MediaFileStore {
    val lock = Any()
    val entries = HashMap<String, MediaFileInfo>()

    fun write(file: File, info: MediaFileInfo) {
        val json = JSONObject()
            .put("url", info.url)
            .put("contentType", info.contentType)
            .put("size", info.size)
            .put("lastModified", info.lastModified.time)
        infoFile(file).writeText(json.toString())
        synchronized(lock) { entries[file.path] = info }
    }

    /**
     * The file's info, or null when it has none or it can't be read.
     */
    fun readInfo(file: File): MediaFileInfo? {
        synchronized(lock) { entries[file.path] }?.let { return it }
        val infoFile = infoFile(file)
        if (!infoFile.isFile) return null
        val info = try {
            val json = JSONObject(infoFile.readText())
            MediaFileInfo(
                json.getString("url"),
                json.optString("contentType"),
                json.getLong("size"),
                Date(json.getLong("lastModified")),
            )
        } catch (e: Exception) {
            return null
        }
        synchronized(lock) { entries[file.path] = info }
        return info
    }

    fun delete(file: File) {
        synchronized(lock) { entries.remove(file.path) }
        infoFile(file).delete()
    }

    private fun infoFile(file: File) = File(file.path + ".json")
}
