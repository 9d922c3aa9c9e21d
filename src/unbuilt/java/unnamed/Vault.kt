package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field is required; none has a default.
 */
@Serializable
data class Vault(
    val assetId: String,
    val symbol: String,
    val name: String,
    val asset: Asset,
    val protocolName: String,
    val protocolLogo: String,
    val apy: Double,
    val tvlFiat: Map<String, Double>,
    val score: Double,
    val vaultsFyi: VaultsFyiData
)
