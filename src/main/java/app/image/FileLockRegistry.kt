package app.image

import kotlinx.coroutines.sync.Mutex

/**
 * One mutex a cached file (by absolute path), shared by all that write or remove it.
 */
object FileLockRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val fileMutexes = HashMap<String, Mutex>()
}
