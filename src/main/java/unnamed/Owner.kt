/*
 * Identifies a wallet account by wallet ID and account index.
 */
package unnamed

public data class Owner(
    val walletId: String,
    val accountIndex: Long
)
