/*
 * A Result3 case that carries only the id of a wallet.
 */
package unnamed

data class Ready(val walletId: String) : Result3
