package unnamed

/**
 * Whose perps operation it is: the wallet, the signing key's id ("accountIndex/apiKeyIndex"), its
 * public key and the account index (PerpsOrderService.buildContext; "review-only" for estimates).
 */
data class OwnerKey(
    val walletId: String,
    val keyId: String,
    val publicKey: String,
    val accountIndex: Long,
)
