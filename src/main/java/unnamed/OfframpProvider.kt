/*
 * Serializable pairing of merchant asset info, a fiat string and optional exchange limits.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class OfframpProvider(val merchant: AssetInfo3, val fiat: String, val limits: ExchangeLimits? = null)
