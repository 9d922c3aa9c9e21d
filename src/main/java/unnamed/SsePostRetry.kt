/*
 * Wraps a flow so that failures from cancellation, an HTTP/2 stream reset with CANCEL, or running
 * out of memory end it, while any other error is logged and the upstream is collected again after
 * a growing, capped delay.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

/**
 * Retries after transient errors, waiting one more second per attempt, at most five seconds.
 */
internal fun <T> Flow<T>.retryOnTransients(): Flow<T> = retryWhen { cause, attempt ->
    when {
        // Returning false rethrows the cause, so coroutine cancellation is never turned into a
        // retry.
        cause is CancellationException -> false
        cause is IOException && cause.message?.contains("canceled", ignoreCase = true) == true -> false
        cause is StreamResetException && cause.errorCode == ErrorCode.CANCEL -> {
            false
        }
        cause is OutOfMemoryError -> {
            false
        }
        else -> {
            // attempt counts from zero: attempt 0 waits 1000ms, attempt 2 waits 3000ms, and
            // attempt 4 onward waits 5000ms.
            val delayMs = minOf(1000L * (attempt + 1), 5000L)
            AppLogger.warnMessages("SSE POST error (attempt ${attempt + 1}), retrying in ${delayMs}ms: ${cause.message}")
            delay(delayMs)
            true
        }
    }
}
