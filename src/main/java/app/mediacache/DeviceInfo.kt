package app.mediacache

import android.os.StatFs
import java.io.File

/**
 * What the media cache reads of the device: how full the disk that holds the cache is.
 */
class DeviceInfo(val diskMonitor: DiskMonitor)

class DiskMonitor(private val dir: File) {
    /**
     * The disk's used level, or null when the disk's size can't be read.
     */
    fun current(): DiskUsage? {
        return try {
            val stat = StatFs(dir.path)
            val total = stat.totalBytes
            if (total <= 0L) null else DiskUsage(((total - stat.availableBytes) * 100 / total).toInt())
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}

/**
 * level: percent of the disk in use.
 */
class DiskUsage(val level: Int) {
    override fun toString(): String = "DiskUsage(level=$level)"
}
