/*
 * Pairs an account and its details with an optional fiat value.
 */
package unnamed

data class WalletVersionItem(
    val account: AccountWithDetails,
    val fiat: WalletVersionFiat?,
)
