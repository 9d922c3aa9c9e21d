/*
 * Holds one battery fee result: balance, charges, fiat amount and available transfers.
 */
package unnamed

import com.peldevex.icu.Coins

data class BatteryFee(
    val balance: Int,
    val charges: Int,
    val fiatAmount: Coins,
    val availableTransfers: Int
)
