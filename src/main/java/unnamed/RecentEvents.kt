/*
 * Data for a recent-events section: items, display flags and token.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity

internal data class RecentEvents(
    val items: List<*>,
    val showSeeAll: Boolean,
    val hiddenBalances: Boolean,
    val token: TokenEntity,
)
