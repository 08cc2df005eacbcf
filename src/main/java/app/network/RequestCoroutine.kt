package app.network

import app.subtitle.ConnectionConfig
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * One HTTP request whose response body is read by decode (a suspend function of the body's
 * stream): a PayloadResult with the decoded body, the code and the headers, or a TextErrorResult.
 * networkController is the app's network controller; the request itself goes out here.
 */
class RequestCoroutine(
    private val url: String,
    private val cacheConfig: CacheConfig,
    private val method: String,
    private val networkController: ConnectionConfig,
    private val body: String?,
    private val decode: Any
) : suspend (CoroutineScope) -> NetworkResult {
    override suspend fun invoke(scope: CoroutineScope): NetworkResult {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = cacheConfig.timeout
            connection.readTimeout = cacheConfig.timeout
            connection.requestMethod = method
            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = connection.responseCode
            val headers = connection.headerFields.filterKeys { it != null }.mapValues { it.value.joinToString(",") }
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            @Suppress("UNCHECKED_CAST")
            val payload = stream?.let { (decode as suspend (InputStream) -> Any?)(it) }
            PayloadResult(payload, code, headers)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TextErrorResult(e.message.toString(), -1)
        } finally {
            connection?.disconnect()
        }
    }
}
