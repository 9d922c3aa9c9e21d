/*
 * Data class describing a raffle, its schedule, content lists and status, whose generated equality
 * covers all twenty fields.
 */
package unnamed

import java.time.OffsetDateTime

internal data class RaffleEntity(
    val id: String,
    val status: JoinState,
    val hero: RaffleHero,
    val title: String,
    val subtitle: String,
    val startsAt: OffsetDateTime,
    val endsAt: OffsetDateTime,
    val compactBanner: DealLabels,
    val prizesHeader: String,
    val prizes: List<RafflePrize>,
    val tasks: List<CustomNumberKeyboardItem>,
    val milestones: List<BalanceVisionModel>,
    val cta: BannerButton,
    val prizesRevealAt: OffsetDateTime?,
    val statusBadge: String?,
    val benefitCards: List<ProductImageState>,
    val banner: Banner2?,
    val stories: List<FetchTheTop>,
    val progress: Progress2?,
    val leaderboard: PriceInfo?
) {
    /**
     * True only for NotJoined or Joined status with both prizes and milestones empty; for example,
     * Joined with one prize gives false.
     */
    public fun isJoinable(): Boolean {
        return (status == JoinState.NotJoined || status == JoinState.Joined) &&
                prizes.isEmpty() && milestones.isEmpty()
    }
}
