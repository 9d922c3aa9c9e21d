/*
 * Two flow helpers that re-emit deal lists as deal times pass. emitItems turns running deals that
 * have a leaderboard into raffle cells and waits until the next start or end time. emitOpenDeals
 * emits started deals that are not joinable and have no leaderboard, and it wakes at each later
 * start. Both return once no future time remains.
 */
package unnamed

import com.peldevex.icu.Coins
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

object TimedOfferFlow {

    suspend fun FlowCollector<List<ShelvesRaffleCellItem>>.emitItems(deals: List<RaffleEntity>) {
        while (true) {
            val nowTime = OffsetDateTime.now()
            // A deal is active from startsAt, inclusive, until endsAt, exclusive, and only when it
            // has a leaderboard.
            val activeDeals = deals.filter { it.leaderboard != null && !it.startsAt.isAfter(nowTime) && it.endsAt.isAfter(nowTime) }

            val shelves = ArrayList<ShelvesRaffleCellItem>(activeDeals.size)
            for (deal in activeDeals) {
                val boardInfo = deal.leaderboard
                // The prize is cut toward zero at two decimals, so 12.349 becomes 12.34 and 0.004
                // becomes 0.00, which counts as no prize.
                val prize = boardInfo?.amount
                    ?.setScale(2, RoundingMode.DOWN)
                    ?.takeIf { it.signum() > 0 }
                val cta = deal.joinCta
                val primaryLabel = if (prize == null) cta.emptyButtonLabel else cta.filledButtonLabel
                // One of two fixed constants is picked by whether journeyType equals "dinner".
                val badgeId = if (cta.journeyType == "dinner") 0x7f08018f else 0x7f080255
                shelves.add(
                    ShelvesRaffleCellItem(
                        id = deal.id,
                        primaryLabel = primaryLabel,
                        imageResId = badgeId,
                        bottomAmount = prize?.let {
                            Points(
                                amount = AmountFormatter.format("", Coins(2, it), 2).toString(),
                                // Whole amounts also carry their integer value
                                value = if ((if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros()).scale() <= 0) {
                                    it.toInt()
                                } else {
                                    null
                                }
                            )
                        }
                    )
                )
            }
            emit(shelves)

            // Wait until the next start or end time, then recompute
            val wakeupTime = deals.flatMap { listOf(it.startsAt, it.endsAt) }
                .filter { it.isAfter(nowTime) }
                .minOrNull()
                ?: return
            // The clock is read again here because building the list took time, and a time already
            // passed gives a zero wait.
            val waitMillis = Duration.between(OffsetDateTime.now(), wakeupTime).toMillis().coerceAtLeast(0L)
            delay(waitMillis)
        }
    }

    suspend fun FlowCollector<List<RaffleEntity>>.emitOpenDeals(deals: List<RaffleEntity>) {
        var referenceTime = OffsetDateTime.now()
        // Only the start time is checked, not the end time.
        emit(deals.filter { it.startsAt.isAfter(referenceTime).not() && !it.isJoinable && it.leaderboard == null })

        while (true) {
            // Only start times cause a wake-up, and referenceTime moves forward on each pass, so
            // each start is waited for once.
            val wakeupTime = deals.map { it.startsAt }
                .filter { it.isAfter(referenceTime) }
                .minOrNull()
                ?: return
            delay(Duration.between(OffsetDateTime.now(), wakeupTime).toMillis().coerceAtLeast(0L))
            referenceTime = OffsetDateTime.now()
            emit(deals.filter { it.startsAt.isAfter(referenceTime).not() && !it.isJoinable && it.leaderboard == null })
        }
    }
}
