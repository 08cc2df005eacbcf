// Stand-in for a media request of the BidMachine SDK's ad process, under an invented name: its
// media URLs, the fetch of its content into a file (the SDK's downloader is not here, so a fetch
// fails) and the store that a fetched file is kept in.
package ad.process

import app.media2.ContentHolder
import java.io.File

open class MediaRequest {
    @JvmField
    var urls: List<String> = emptyList()

    @JvmField
    var cache: Lazy<Store?> = lazyOf(null)

    fun interface Store {
        fun store(file: File, key: Any?)
    }

    suspend fun fetch(content: ContentHolder): Result<File> = Result.failure(IllegalStateException("No content served"))
}
