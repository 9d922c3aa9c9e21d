/*
 * Serializable set of trading switches in which each flag defaults to null, so an unset flag stays
 * distinct from false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TradingFlags(
    val openEnabled: Boolean? = null,
    val closeEnabled: Boolean? = null,
    val cancelEnabled: Boolean? = null,
    val addMarginEnabled: Boolean? = null,
    val removeMarginEnabled: Boolean? = null,
    val autoCloseEnabled: Boolean? = null,
)
