/*
 * Holds the prepared state for moving USDT and TRX between two Tron addresses: amounts with their
 * fiat values, an optional transfer request, account resources, the chosen fee mode and options,
 * and the TRX needed for the USDT and native sides. calculateFee uses the fee mode to pick how
 * much TRX to reserve from an amount, and returns what is left over.
 */
package unnamed

import com.peldevex.icu.Coins

data class MigrationTronPrepare(
    val fromAddress: String,
    val toAddress: String,
    val usdtAmount: Coins = Coins.ZERO,
    val usdtFiat: Coins = Coins.ZERO,
    val trxAmount: Coins = Coins.ZERO,
    val trxFiat: Coins = Coins.ZERO,
    val usdtTransfer: QueryRequest? = null,
    val usdtResources: AccountResources? = null,
    val trxResources: AccountResources? = null,
    val fee: FeeMode = NoFee,
    val feeOptions: FeeOptions = FeeOptions.DEFAULT,
    val usdtRequiredTrx: Coins = Coins.ZERO,
    val nativeRequiredTrx: Coins = Coins.ZERO,
) {
    /**
     * True when either usdtAmount.j() or trxAmount.j() holds, so one side alone is enough.
     */
    fun hasPositiveAmount(): Boolean {
        return usdtAmount.j() || trxAmount.j()
    }

    fun calculateFee(feeToken: FeeMode, amount: Coins): Coins? {
        // UsdtFee reserves nativeRequiredTrx only when usdtAmount.j() holds. TrxFee combines
        // nativeRequiredTrx via s with usdtRequiredTrx under the same check. NoFee always reserves
        // nativeRequiredTrx.
        val requiredByFeeToken = when (feeToken) {
            is UsdtFee -> if (usdtAmount.j()) nativeRequiredTrx else Coins.ZERO
            is TrxFee -> nativeRequiredTrx.s(if (usdtAmount.j()) usdtRequiredTrx else Coins.ZERO)
            NoFee -> nativeRequiredTrx
            else -> {
                // Any other FeeMode subtype lands here, and if Unreachable.fail() returns, the
                // caller gets null.
                Unreachable.fail()
                return null
            }
        }
        // Whatever is left after reserving the required TRX, never below zero
        val trxCanPay = amount.n(requiredByFeeToken)
        return if (trxCanPay.j()) trxCanPay else Coins.ZERO
    }

    companion object {
        /**
         * Shared instance that sets only the two addresses, so every other field keeps its
         * constructor default.
         */
        val DEFAULT: MigrationTronPrepare = MigrationTronPrepare(
            fromAddress = "",
            toAddress = "",
        )
    }
}
