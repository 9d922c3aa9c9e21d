/*
 * Serializable model of a campaign: its status, display texts, start and end dates, prizes, tasks,
 * milestones and call to action. Fields with defaults may be missing from the input.
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

/**
 * All three date fields are read through PackageDateSerializer, and a missing prizesRevealAt
 * becomes null.
 */
@Serializable
data class PackageInfo2(
    val id: String,
    val status: PackageStatus,
    val hero: PackageHero,
    val title: String,
    val subtitle: String,
    @Serializable(with = PackageDateSerializer::class) val startsAt: OffsetDateTime,
    @Serializable(with = PackageDateSerializer::class) val endsAt: OffsetDateTime,
    val compactBanner: PackageBanner,
    val prizesHeader: String,
    val prizes: List<PackagePrize>,
    val tasks: List<PackageTask>,
    val milestones: List<Milestone>,
    val cta: PackageCTA,
    @Serializable(with = PackageDateSerializer::class) val prizesRevealAt: OffsetDateTime? = null,
    val statusBadge: String? = null,
    val benefitCards: List<String>? = null,
    val banner: PackageMainBanner? = null,
    val stories: List<String>? = null,
    val progress: PackageProgress? = null,
    val leaderboard: PackageLeaderboard? = null,
) {

    /**
     * Lists every property in declaration order like the generated output, but labels the object
     * Raffle instead of the class name.
     */
    override fun toString(): String =
        "Raffle(id=$id, status=$status, hero=$hero, title=$title, subtitle=$subtitle, startsAt=$startsAt, " +
            "endsAt=$endsAt, compactBanner=$compactBanner, prizesHeader=$prizesHeader, prizes=$prizes, " +
            "tasks=$tasks, milestones=$milestones, cta=$cta, prizesRevealAt=$prizesRevealAt, " +
            "statusBadge=$statusBadge, benefitCards=$benefitCards, banner=$banner, stories=$stories, " +
            "progress=$progress, leaderboard=$leaderboard)"
}
