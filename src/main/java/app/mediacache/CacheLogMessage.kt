/*
 * Produces log text about a file for kinds 0 and 1; any other kind removes the file's mutex from
 * FileLockRegistry under its lock and returns Unit.
 */
package app.mediacache

import app.image.FileLockRegistry
import java.io.File

internal class CacheLogMessage(private val file: File, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (this.kind) {
            0 -> return "Remove from cache: ${file.name}"
            1 -> return "Track usage for ${file.name}"
            else -> {
                synchronized(FileLockRegistry.lock) {
                    FileLockRegistry.fileMutexes.remove(file.absolutePath)
                }
                return Unit
            }
        }
    }
}
