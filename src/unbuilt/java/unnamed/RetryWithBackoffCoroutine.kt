/*
 * Repeatedly runs processFunding for one address and paces each attempt by the flags of the
 * returned RetryResult. Meanwhile an observation flow for that address feeds a channel the loop
 * can wait on, and the channel is cancelled however the loop ends.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.produceIn

suspend fun CoroutineScope.retryWithBackoff(service: PerpsFundingService, address: String) {
    val flow = service.fetcher.observeAddress(address, 30_000L, 30_000L, ChannelCallback(18))
    val ch = flow.produceIn(this)
    try {
        var attempt = 0
        while (true) {
            val result = try {
                service.processFunding(address)
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine can stop; any other error is logged
                // and treated as a retry with backoff.
                if (e is CancellationException) throw e
                AppLogger.logError(e)
                RetryResult(retry = true, backoff = true, longWait = false, awaitNext = false)
            }
            if (!result.retry) break
            if (result.backoff) {
                attempt = (attempt + 1).coerceAtMost(5)
                // attempt rises before the shift and is capped at 5, so the first backoff waits
                // 4000 ms (2000 shl 1) and no backoff exceeds 64000 ms. Every non-backoff branch
                // resets it to 0.
                val delayMs = 2_000L shl attempt
                delay(delayMs)
                continue
            }
            if (result.longWait) {
                delay(30_000L)
                attempt = 0
            } else if (result.awaitNext) {
                // Waits for the next value from the address observation before retrying.
                ch.receive()
                attempt = 0
            } else {
                delay(5_000L)
                attempt = 0
            }
        }
    } finally {
        ch.cancel()
    }
}
