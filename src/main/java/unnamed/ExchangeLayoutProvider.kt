/*
 * Serializable pairing of an asset slug with optional exchange limits, null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExchangeLayoutProvider(
    val slug: AssetInfo3,
    val limits: ExchangeLimits? = null,
)
