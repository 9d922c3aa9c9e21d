/*
 * Pairs a Market with a wallet id; WalletFlowSource.Perps builds its combined flow only when one
 * is given.
 */
package unnamed

data class PerpsGate(val market: Market, val walletId: String)
