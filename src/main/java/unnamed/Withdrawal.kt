/*
 * Declares a withdrawal event keyed only by the wallet's id.
 */
package unnamed

data class Withdrawal(
    override val walletId: String
) : EventSource3
