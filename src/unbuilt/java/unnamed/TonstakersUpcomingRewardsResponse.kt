/*
 * Serializable response; none of its four fields has a default, so decoding requires every key.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TonstakersUpcomingRewardsResponse(
    val walletTstonNano: Long,
    val balanceTstonNano: Long,
    val tonPerTston: Double,
    val items: List<TonstakersUpcomingRewardsItem>,
)
