/*
 * Event source identified only by a wallet id, which toString prints as Account(walletId=...).
 */
package unnamed

data class Account3(
    override val walletId: String,
) : EventSource3 {
    override fun toString() = "Account(walletId=$walletId)"
}
