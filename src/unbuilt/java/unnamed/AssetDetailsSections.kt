/*
 * Groups seven sections, from balance to links, each of which may be null.
 */
package unnamed

data class AssetDetailsSections(
    val balance: BalanceSection?,
    val about: AboutState?,
    val overview: OverviewSection?,
    val trading: TradingSection?,
    val recentEvents: RecentEvents?,
    val recentActivities: RecentActivities?,
    val links: LinksSection?,
)
