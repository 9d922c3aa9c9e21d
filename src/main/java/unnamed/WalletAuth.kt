/*
 * Immutable holder of one wallet id, compared by that id.
 */
package unnamed

data class WalletAuth(val walletId: String)
