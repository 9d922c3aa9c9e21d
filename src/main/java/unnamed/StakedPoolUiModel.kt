/*
 * Bundles one staked pool's display data: the pool address, name and provider type, formatted
 * balance and fiat strings with the raw fiat value, and raw Coins amounts for ready, pending
 * deposit and pending withdraw funds. Each amount is paired with an optional formatted text.
 */
package unnamed

import com.peldevex.icu.Coins

import com.ionspin.kotlin.bignum.decimal.BigDecimal
data class StakedPoolUiModel(
    val poolAddress: String,
    val poolName: String,
    val poolImplementation: StakingProviderType,
    val balanceFormat: String,
    val fiatFormat: String,
    val fiat: BigDecimal,
    val readyWithdraw: Coins,
    val readyWithdrawFormat: CharSequence?,
    val pendingDeposit: Coins,
    val pendingDepositFormat: CharSequence?,
    val pendingWithdraw: Coins,
    val pendingWithdrawFormat: CharSequence?,
    val cycleEnd: Long,
    val liquidAssetId: String?,
    val hiddenBalance: Boolean,
) {
    /**
     * Prints under the label StakedUi, listing all fifteen properties in declaration order.
     */
    override fun toString(): String =
        "StakedUi(poolAddress=$poolAddress, poolName=$poolName, poolImplementation=$poolImplementation, " +
            "balanceFormat=$balanceFormat, fiatFormat=$fiatFormat, fiat=$fiat, readyWithdraw=$readyWithdraw, " +
            "readyWithdrawFormat=$readyWithdrawFormat, pendingDeposit=$pendingDeposit, " +
            "pendingDepositFormat=$pendingDepositFormat, pendingWithdraw=$pendingWithdraw, " +
            "pendingWithdrawFormat=$pendingWithdrawFormat, cycleEnd=$cycleEnd, liquidAssetId=$liquidAssetId, " +
            "hiddenBalance=$hiddenBalance)"
}
