/*
 * Holds a fee amount, refund flag and token, which defaults to TokenEntity.NATIVE; from a Long, a
 * positive fee means refund and the magnitude is stored.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.icu.Coins

/**
 * Fee of a transaction, paid in [token].
 */
data class Fee(
    val value: Coins,
    val isRefund: Boolean,
    val token: TokenEntity
) {
    constructor(value: Coins, isRefund: Boolean) : this(value, isRefund, TokenEntity.NATIVE)
    constructor(fee: Long) : this(CoinUtils.ofNano(9, Math.abs(fee)), fee > 0)
}
