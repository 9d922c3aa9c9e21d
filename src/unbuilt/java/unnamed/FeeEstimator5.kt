/*
 * Estimates a transfer fee by fetching a fee rate, gathering spendable outputs, planning the
 * transfer and wrapping the planned fee in a GasInfo. runScoped runs estimateFee inside a
 * coroutine scope, and estimateFee calls fetchFeeRate first, then the planner. If the first plan
 * fails for insufficient balance, it plans again with the whole balance. Failures are returned in
 * the second slot of ValuePair4 instead of being thrown.
 */
package unnamed
import okio.ByteString
import unnamed.ChainedException as SignError

import unnamed.Gas as GasInfo

import kotlinx.coroutines.coroutineScope
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.integer.BigInteger

class FeeEstimator5(
    val api: BitcoinApi,
    val cache: BitcoinTransactionPlanner,
    val balanceSource: SwapTransactionCache
) : FeeCalculator {

    override suspend fun runScoped(container: Container): ValuePair4<GasInfo?, SignError?> = coroutineScope {
        estimateFee(container.accountId, container.destination, container.amount)
    }

    override suspend fun unsupported(container: Container): ValuePair4<GasInfo?, SignError?> = TODO()

    suspend fun fetchFeeRate(accountId: AccountId): BigInteger {
        val estimate = api.estimateFee(accountId)
        val feerate = accountId.wallet.units().convert(estimate.feeRate).value.toWindow()
        // The converted rate is divided by WINDOW_LIMIT (1000), so a rate of 12300 becomes 12.3.
        val maxFeerate = feerate.divide(WINDOW_LIMIT, feerate.divisionMode(WINDOW_LIMIT))

        val exponent = maxFeerate.exponent
        val significand = maxFeerate.significand

        // Round the scaled rate up to a whole number
        val sourceAmount = if (significand.isZero()) {
            BigDecimal.ZERO
        } else if (exponent < 0L) {
            // A value below one becomes ONE when the sign ordinal is 0 (positive in the library's
            // Sign enum) and ZERO otherwise. For example, 0.4 becomes 1.
            when (significand.sign.ordinal) {
                0 -> BigDecimal.ONE
                1, 2 -> BigDecimal.ZERO
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // Keeping exponent + 1 significant digits with CEILING drops the fraction and rounds
            // up. For example, 12.3 has exponent 1, keeps 2 digits and becomes 13.
            maxFeerate.round(RoundingConfig(exponent + 1L, RoundingMode2.CEILING, 4))
        }

        return sourceAmount.toInteger()
    }

    suspend fun estimateFee(
        accountId: AccountId,
        destination: String,
        amount: BigInteger
    ): ValuePair4<GasInfo?, SignError?> {
        val feeRate = fetchFeeRate(accountId)

        // Outputs for the BITCOIN asset come merged through balanceSource, while other networks
        // ask the api directly.
        val utxos = if (accountId.wallet.network().asset() == BitcoinAsset.BITCOIN) {
            balanceSource.fetchAndMerge(accountId)
        } else {
            api.getSpendableOutputs(accountId)
        }
        // Any plan error other than InsufficientBalanceError ends the estimate right away, with no
        // retry.
        val bitcoinUtxos = CollectionUtils.toUtxoRecords(utxos, accountId.wallet.network())

        val (plannedRecords, planError) = cache.planTransfer(accountId, destination, amount, feeRate, bitcoinUtxos)
        val records = if (planError == null) {
            plannedRecords
        } else {
            if (planError !is InsufficientBalanceError) {
                return ValuePair4(null, CryptoHelpers.toSignError(planError))
            }

            // Plan again with the sum of all spendable outputs
            val totalValue = bitcoinUtxos.fold(BigInteger.ZERO) { acc, utxo -> acc + BigInteger.fromLong(utxo.value) }

            // The retry sends an empty payload, and its error is reported in place of the first
            // one.
            val (psbtRecords, psbtError) =
                cache.planTransferWithPayload(accountId, destination, totalValue, feeRate, bitcoinUtxos, ByteString.EMPTY)
            if (psbtError != null) {
                return ValuePair4(null, CryptoHelpers.toSignError(psbtError))
            }

            psbtRecords
        }

        // If the plan yields no records, the fee is zero instead of failing.
        val feeAmount = if (records != null) {
            BigInteger.fromLong(records.fee)
        } else {
            BigInteger.ZERO
        }

        val gasInfo = computeWindow(accountId, feeRate, feeAmount)
        return ValuePair4(gasInfo, null)
    }

    companion object {
        /**
         * Divisor used by fetchFeeRate to scale the converted rate before rounding.
         */
        val WINDOW_LIMIT = 1000.toLargeNum()

        val DEFAULT_AMOUNT = 2.toAmount()

        fun computeWindow(accountId: AccountId, feeRate: BigInteger, fee: BigInteger): GasInfo {
            val zero = BigInteger.ZERO
            // With a positive rate, the rate is subtracted from the fee, so fee 2000 at rate 13
            // gives 1987. A zero or negative rate gives 0.
            val adjusted = if (feeRate > zero) {
                fee - feeRate
            } else {
                zero
            }

            return GasInfo(
                accountId.wallet.network().currency(),
                adjusted,
                feeRate,
                fee
            )
        }
    }
}
