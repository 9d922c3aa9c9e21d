/*
 * Immutable value bundling a wallet id, a multichain flag and an attempt count.
 */
package unnamed

internal data class TradingContext(
    val walletId: String,
    val isMultichain: Boolean,
    val attempt: Int,
)
