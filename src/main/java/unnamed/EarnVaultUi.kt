package unnamed

/**
 * UI model for displaying an earn vault.
 */
data class EarnVaultUi(
    val network: String,
    val vaultId: String,
    val assetSymbol: String,
    val assetIconUrl: String?,
    val networkIcon: Int?,
    val apyFormat: String,
    val protocolName: String
)
