/*
 * Immutable display data for one earn position: asset, network, protocol, formatted balance and
 * optional earnings.
 */
package unnamed

data class EarnPositionUi(
    val network: String,
    val vaultId: String,
    val assetSymbol: String,
    val assetIconUrl: String?,
    val networkIcon: Int?,
    val networkName: String,
    val protocolName: String,
    val balanceFormat: String,
    val earnedFormat: String?,
    val isProfit: Boolean,
)
