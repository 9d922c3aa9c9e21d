package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
// The vault's asset is the earn API's AssetInfo (VaultSerializer's AssetEntry), not the wallet Asset.
import unnamed.AssetEntry as Asset

/**
 * Every field is required; none has a default.
 */
@Serializable
data class Vault(
    @SerialName("asset_id")
    val assetId: String,
    val symbol: String,
    val name: String,
    val asset: Asset,
    @SerialName("protocol_name")
    val protocolName: String,
    @SerialName("protocol_logo")
    val protocolLogo: String,
    val apy: Double,
    @SerialName("tvl_fiat")
    val tvlFiat: Map<String, Double>,
    val score: Double,
    @SerialName("vaults_fyi")
    val vaultsFyi: VaultsFyiData
)
