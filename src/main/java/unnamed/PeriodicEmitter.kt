/*
 * Emits PeriodicTick values counting down a period. The clock starts before the first upstream
 * element arrives. Each round reports the time left, sleeps at most maxDelay, then waits for
 * another upstream element. A final tick with zero left ends it.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun FlowCollector<PeriodicTick>.periodicEmitter(
    ticker: TimeSource, upstream: Flow<*>, period: Duration, limit: Int, maxDelay: Duration,
) {
    val mark = ticker.markNow()
    upstream.first { true }

    while (true) {
        val remaining = period - mark.elapsedNow()

        if (remaining <= Duration.ZERO) {
            emit(PeriodicTick(period, limit, Duration.ZERO))
            return
        } else {
            emit(PeriodicTick(period, limit, remaining))
            // With period 10s and maxDelay 3s, each round sleeps 3s until under 3s remain, then
            // sleeps just the rest.
            delay(minOf(maxDelay, remaining))
            upstream.first { true }
        }
    }
}
