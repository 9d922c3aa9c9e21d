/*
 * Serializable CryptoAssetSource that carries only a fiat string, compared by value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BuyCryptoAsset(val fiat: String): CryptoAssetSource
