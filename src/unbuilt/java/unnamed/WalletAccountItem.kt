/*
 * Pairs an account with its details and a flag for hiding its balance.
 */
package unnamed

data class WalletAccountItem(
    val account: AccountWithDetails,
    val hiddenBalance: Boolean
)
