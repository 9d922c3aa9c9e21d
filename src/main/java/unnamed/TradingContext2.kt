/*
 * Holds a wallet id, a multichain flag and an attempt count together.
 */
package unnamed

public data class TradingContext2(
    val walletId: String,
    val isMultichain: Boolean,
    val attempt: Int,
)
