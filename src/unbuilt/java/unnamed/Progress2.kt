/*
 * Holds a prize progress snapshot: the ticket total, the prize history, an optional winning prize
 * and an optional time when zero fees end.
 */
package unnamed

import java.time.OffsetDateTime

internal data class Progress2(
    val ticketsTotal: Int,
    val history: List<PrizeHistoryEntry2>,
    val winningPrize: WinningPrize?,
    val zeroFeeEndsAt: OffsetDateTime?
) {
    override fun toString(): String =
        "Progress(ticketsTotal=$ticketsTotal, history=$history, winningPrize=$winningPrize, zeroFeeEndsAt=$zeroFeeEndsAt)"
}
