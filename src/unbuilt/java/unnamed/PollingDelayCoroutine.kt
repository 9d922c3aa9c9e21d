/*
 * Runs one polling round for a target value. It picks a schedule of offsets from the start by the
 * runtime type of the preset, then waits through them in turn. After each wait it calls refresh on
 * the tracker, unless the repository's current address already equals the target value. The
 * offsets are cumulative, so each wait is the gap between two neighbouring entries. A null preset
 * matches no type check and gets the default schedule.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PollingDelayCoroutine(
    private val poller: PositionTracker,
    private val intervalPreset: Chain?,
    private val targetValue: String
){
    suspend fun run() {
        // The first branch whose type matches wins, so order matters only if one of these types
        // extends another. For example, BitcoinCoinId gets offsets of 1, 5, 10, 20 and 30 minutes,
        // which gives five checks over half an hour.
        val list: List<Duration> = when (intervalPreset) {
            is BitcoinChainConfig -> {
                val durations: List<Duration> = ListUtils.listOf(
                    5.toDuration(DurationUnit.SECONDS),
                    15.toDuration(DurationUnit.SECONDS),
                    45.toDuration(DurationUnit.SECONDS)
                )
                durations
            }
            is TronChainConfig -> ListUtils.listOf(
                30.toDuration(DurationUnit.SECONDS),
                1.toDuration(DurationUnit.MINUTES),
                2.toDuration(DurationUnit.MINUTES),
                4.toDuration(DurationUnit.MINUTES)
            )
            is BitcoinCoinId -> ListUtils.listOf(
                1.toDuration(DurationUnit.MINUTES),
                5.toDuration(DurationUnit.MINUTES),
                10.toDuration(DurationUnit.MINUTES),
                20.toDuration(DurationUnit.MINUTES),
                30.toDuration(DurationUnit.MINUTES)
            )
            is MainnetChain -> ListUtils.listOf(
                15.toDuration(DurationUnit.SECONDS),
                30.toDuration(DurationUnit.SECONDS),
                1.toDuration(DurationUnit.MINUTES),
                2.toDuration(DurationUnit.MINUTES)
            )
            is EvmChainConfig -> ListUtils.listOf(
                5.toDuration(DurationUnit.SECONDS),
                15.toDuration(DurationUnit.SECONDS),
                45.toDuration(DurationUnit.SECONDS),
                2.toDuration(DurationUnit.MINUTES)
            )
            else -> ListUtils.listOf(
                15.toDuration(DurationUnit.SECONDS),
                30.toDuration(DurationUnit.SECONDS),
                1.toDuration(DurationUnit.MINUTES),
                2.toDuration(DurationUnit.MINUTES)
            )
        }
        // Each entry is a point in time since the start; waits are the gaps between them.
        val iterator: Iterator<Duration> = list.iterator()
        val start = Duration.ZERO
        // An empty schedule returns at once, with no wait and no refresh.
        if (!iterator.hasNext()) {
            return
        }
        var previous = iterator.next()
        // The first wait equals the first offset, e.g. 5 seconds for a BitcoinChainConfig preset.
        val wait = previous - start

        delay(wait)
        val closer: PositionCloser = poller.repository
        while (true) {
            // The address is read again after every wait, so a match skips refresh only for that
            // tick, and later ticks check again.
            if (closer.address.value != targetValue) {
                poller.refresh(targetValue)
            }
            // The check after the last offset still runs before this return, so the number of
            // checks equals the size of the list.
            if (!iterator.hasNext()) {
                return
            }
            val next = iterator.next()
            // For TronChainConfig the offsets 30s, 1m, 2m and 4m give waits of 30s, 30s, 1m and
            // 2m.
            val nextWait = next - previous

            delay(nextWait)
            previous = next
        }
    }
}
