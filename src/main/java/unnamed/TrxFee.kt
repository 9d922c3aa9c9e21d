/*
 * Holds a balance, an amount, its fiat amount and a count of available transfers.
 */
package unnamed

import com.peldevex.icu.Coins

data class TrxFee(
    val balance: Coins,
    val amount: Coins,
    val fiatAmount: Coins,
    val availableTransfers: Int
)
