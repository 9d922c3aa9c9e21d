/*
 * Decides, after each failed attempt of an SSE stream, whether to try again. Cancellations of
 * every kind it recognises, and out-of-memory errors, are logged and return false. Any other error
 * is reported to onRetry, then waits for a delay that grows with the attempt number, then returns
 * true. The collector parameter is not read.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException

class SseRetryHandler(
    val onRetry: ((Throwable) -> Unit)?,
) {
    /**
     * Linear backoff capped at five seconds. Returns true to retry, false to stop.
     * Not retried: cancellation (CancellationException, an IOException whose message contains
     * "canceled", a stream reset with CANCEL) and OutOfMemoryError.
     */
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        t: Throwable,
        attempt: Long,
    ): Boolean {
        // Checks run in order and the first match wins, so any IOException whose message mentions
        // "canceled" stops retrying whatever its cause.
        return when {
            t is CancellationException -> {
                AppLogger.debug("SSE cancelled by user, not retrying")
                false
            }

            t is IOException &&
                t.message?.contains("canceled", ignoreCase = true) == true -> {
                AppLogger.debug("SSE canceled by cancel(), not retrying")
                false
            }

            t is StreamResetException &&
                t.errorCode == ErrorCode.CANCEL -> {
                AppLogger.debug("SSE stream reset with CANCEL, not retrying")
                false
            }

            t is OutOfMemoryError -> {
                AppLogger.logErrorWithArgs(t, "SSE OutOfMemoryError, not retrying")
                false
            }

            else -> {
                // attempt 0 waits 1000 ms and attempt 3 waits 4000 ms; attempt 4 and every later
                // attempt wait the 5000 ms cap.
                val delayMs = minOf(1000L * (attempt + 1), 5000L)
                // The "/10" appears only in the log text; this method itself never stops retrying
                // on the attempt count.
                AppLogger.warnMessages("SSE error (attempt ${attempt + 1}/10), retrying in ${delayMs}ms: ${t.message}")
                // onRetry runs before the wait, so the listener hears of the error as soon as a
                // retry is decided.
                onRetry?.invoke(t)
                delay(delayMs)
                true
            }
        }
    }
}
