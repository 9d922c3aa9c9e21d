/*
 * Immutable request value: wallet id, market index and attempt number.
 */
package unnamed

data class PerpsMarketHistoryRequest(val walletId: String, val marketIndex: Int, val attempt: Int)
