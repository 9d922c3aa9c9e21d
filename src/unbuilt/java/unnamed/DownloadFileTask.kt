/*
 * Streams the body of an HTTP GET response into a destination file and reports throttled progress
 * through the flow collector while it copies. Setup, the status check and the copy loop all run
 * inside one try, so any failure ends in the same cleanup: the partial file is deleted and the
 * connection is disconnected. An ordinary exception becomes an error result and is emitted.
 * Cancellation is rethrown, and then no final result is emitted.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

/**
 * Downloads a file over HTTP, emitting progress updates and then the final result.
 * @param url The address of the file to download.
 * @param destination The destination file where the downloaded content will be saved.
 * @param speedFormatter The formatter for the download speed.
 */
suspend fun FlowCollector<DownloadResult>.downloadFile(
    url: String,
    destination: File,
    speedFormatter: SpeedFormatter
) {
    // Declared outside the try so the finally block can disconnect it even when setup fails
    // partway.
    var connection: HttpURLConnection? = null
    val result: DownloadResult = try {
        connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        connection.connect()

        val responseCode = connection.responseCode
        // Any status other than 200 becomes an IOException, which the generic catch turns into
        // ErrorResult6 after deleting the file.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            throw IOException("HTTP error code: $responseCode")
        }

        var downloadedBytes = 0L
        // This can be -1 when the server sends no length, and then the percentage stays 0.
        val totalBytes = connection.contentLengthLong
        var bytesSinceLastUpdate = 0L
        var startTime = System.currentTimeMillis()
        val buffer = ByteArray(8192)
        connection.inputStream.use { input ->
            FileOutputStream(destination).use { output ->
                var bytesRead: Int
                // read returns -1 only at end of stream, so a zero-byte read just loops again.
                while (input.read(buffer).also { bytesRead = it } >= 0) {
                    output.write(buffer, 0, bytesRead)
                    downloadedBytes += bytesRead
                    bytesSinceLastUpdate += bytesRead

                    val currentTime = System.currentTimeMillis()
                    // Report progress at most every 100 ms
                    if (currentTime - startTime >= 100L) {
                        // Bytes per second over the window since the last report, e.g. 4096 bytes
                        // in 128 ms gives 32000.0.
                        val speed = FloatRounder.round(bytesSinceLastUpdate * 1000.0 / (currentTime - startTime))
                        // Integer division truncates, e.g. 512000 of 1024000 bytes gives 50.
                        val percentage = if (totalBytes > 0) {
                            (downloadedBytes * 100 / totalBytes).toInt()
                        } else {
                            0
                        }
                        emit(
                            Progress(
                                bytesRead = downloadedBytes,
                                totalBytes = totalBytes,
                                percentage = percentage,
                                speed = speedFormatter.formatSpeed(speed)
                            )
                        )
                        // Starting a new window means the next speed counts only bytes read after
                        // this report.
                        startTime = currentTime
                        bytesSinceLastUpdate = 0L
                    }
                }
            }
        }
        DownloadSuccess(destination)
    } catch (e: CancellationException) {
        destination.delete()
        throw e
    } catch (e: Exception) {
        destination.delete()
        // The failure is delivered as a value rather than thrown, so the collector sees an error
        // result.
        ErrorResult6(e)
    } finally {
        connection?.disconnect()
    }
    // This runs after finally, so the connection is already closed when the collector receives the
    // result.
    emit(result)
}
