/*
 * Screen state for a raffle that is being shown, bundling the raffle, its kind, the earn items,
 * the header index, participation and ticket data, the call to action, an optional prize text and
 * an optional next phase boundary.
 */
package unnamed

import java.time.OffsetDateTime

internal data class RaffleContent(
    val raffle: RaffleEntity,
    val kind: RaffleKind,
    val items: List<EarnItem>,
    val earnHeaderIndex: Int,
    val participating: Boolean,
    val showGetMore: Boolean,
    val analyticsKind: AnalyticsKind,
    val ctaAction: CtaAction,
    val ticketsTotal: Int,
    val prize: String?,
    val nextPhaseBoundary: OffsetDateTime?,
) : RaffleScreenState {
    /**
     * Prints every field under the short name Content, not under the class name.
     */
    override fun toString(): String =
        "Content(raffle=$raffle, kind=$kind, items=$items, earnHeaderIndex=$earnHeaderIndex, " +
            "participating=$participating, showGetMore=$showGetMore, analyticsKind=$analyticsKind, " +
            "ctaAction=$ctaAction, ticketsTotal=$ticketsTotal, prize=$prize, nextPhaseBoundary=$nextPhaseBoundary)"
}
