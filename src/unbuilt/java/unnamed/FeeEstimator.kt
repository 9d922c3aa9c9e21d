/*
 * Turns transfers and serialized transactions into fee quotes wrapped in ValuePair4, either from
 * fixed companion constants or from RPC calls on client. estimateFee and estimateFromBase64 send
 * native transfers and base64 transactions through estimatePriorityFee, which asks the RPC for the
 * fee of the message after swapping in the latest blockhash, and map AuthException and
 * IllegalArgumentException to error results. buildFeeQuote makes the same kind of quote without
 * network calls. estimateCost builds a transfer of the rent-exempt minimum, hashes it and hands
 * the bytes to estimateComputeUnits, which simulates them with zeroed signatures. The helpers
 * swallow failures other than cancellation and fall back to constants or null.
 */
package unnamed

import com.ixdarex.core.Base64
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import androidx.core.math.MathUtils
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * Estimates transaction fees, including priority fees.
 */
class FeeEstimator(
    val client: SolanaRpcClient,
    val fetcher: Fetcher,
) : FeeCalculator {

    companion object {
        /**
         * Base term added both in the offline token quote and in the simulateUnits fallback.
         */
        val minFee = AmountUtils.fromInt(5000)

        val defaultFee = AmountUtils.fromInt(50000)

        /**
         * Upper bound for the percentile fee; defaultFee is the lower bound and also the result
         * when no fees are known.
         */
        val maxFee = AmountUtils.fromInt(5000000)

        val fallbackFee = AmountUtils.fromInt(200000)

        /**
         * Used as a multiplier of 150 over a divisor of 100 in estimateComputeUnits, so consumed
         * units are scaled by 1.5.
         */
        val smallFee = AmountUtils.fromInt(150)

        /**
         * Added to the offline token quote only when the asset is a Token.
         */
        val maxComputeUnits = AmountUtils.fromInt(2074080)

        /**
         * Returned when the RPC gives no positive fee in estimatePriorityFee, and used as the
         * offline native quote.
         */
        val defaultComputeUnits = AmountUtils.fromInt(115000)

        val largeFee = AmountUtils.fromInt(1000000)
    }

    /**
     * A parsing error in the pair's second slot returns at once as an error result; otherwise
     * first is taken as non-null. Native transfers get the RPC fee of their serialized
     * transaction, and token transfers are handled by PageFetchCoroutine inside a coroutineScope.
     */
    override suspend fun estimateFee(container: Container): ValuePair4 {
        val parsed = TransferUtils.toTransferRequest(container)
        parsed.second?.let { return ValuePair4(quote = null, error = ThrowableWrapper(it)) }
        val request = parsed.first!!

        return try {
            when (request) {
                is NativeTransferRequest -> {
                    val chain = request.transfer.asset.tokenGroup().chain()
                    val base = estimatePriorityFee(request.transaction)
                    ValuePair4.success(
                        AssetAmount(
                            chain = chain,
                            units = base,
                        ),
                    )
                }

                is TokenTransferRequest -> {
                    coroutineScope { PageFetchCoroutine(this@FeeEstimator, request) }
                }
            }
        } catch (e: AuthException) {
            // A retryable AuthException becomes RetryException with its detail, others are wrapped
            // as they are; exceptions of any other type propagate to the caller.
            val error = if (e.isRetryable) {
                RetryException(e.detail)
            } else {
                ThrowableWrapper(e)
            }
            ValuePair4(quote = null, error = error)
        } catch (e: IllegalArgumentException) {
            ValuePair4(quote = null, error = ValidationError("Invalid transaction: ${e.message}", null))
        }
    }

    /**
     * Builds a fee quote from the fixed default values, without any network calls.
     */
    override suspend fun buildFeeQuote(container: Container): ValuePair4? {
        val parsed = TransferUtils.toTransferRequest(container)
        parsed.second?.let { return ValuePair4(quote = null, error = ThrowableWrapper(it)) }
        val quote: FeeQuote
        val request = parsed.first!!
        when {
            request is NativeTransferRequest -> {
                val chain = request.transfer.asset.tokenGroup().chain()
                quote = AssetAmount(
                    chain = chain,
                    units = defaultComputeUnits,
                )
            }

            request is TokenTransferRequest -> {
                val chain = request.transfer.asset.tokenGroup().chain()
                // Limit is 200000 and price 50000; fee is minFee 5000 plus fallbackFee combined
                // with defaultFee through mergeOptions, plus 2074080 for a Token asset or 0
                // otherwise.
                quote = GasInfo(
                    chain = chain,
                    limit = fallbackFee,
                    price = defaultFee,
                    fee = minFee.add(
                        fallbackFee.mergeOptions(defaultFee),
                    ).add(
                        if (request.transfer.asset is Token) {
                            maxComputeUnits
                        } else {
                            BigInteger.ZERO
                        },
                    ),
                )
            }

            else -> {
                // Reached only by a request of neither type; the method then returns null instead
                // of a quote.
                Unreachable.fail()
                return null
            }
        }
        return ValuePair4(
            quote = quote,
            error = null,
        )
    }

    /**
     * Estimates the fee of an already base64 serialized transaction.
     * Only [MessageEncoding.Binary] is accepted.
     */
    suspend fun estimateFromBase64(
        base64Tx: String,
        params: MessageEncoding,
    ): ValuePair4 {
        // Any encoding other than Binary is rejected before any RPC call.
        if (params != MessageEncoding.Binary) {
            return ValuePair4(quote = null, error = ValidationError("Pass the base64 serialized transaction with MessageEncoding.Binary", null))
        }
        return try {
            // The chain comes from SolanaTokenGroup, not from the transaction.
            val chain = SolanaTokenGroup.chain()
            ValuePair4.success(
                AssetAmount(
                    chain = chain,
                    units = estimatePriorityFee(base64Tx),
                ),
            )
        } catch (e: AuthException) {
            val error = if (e.isRetryable) {
                RetryException(e.detail)
            } else {
                ThrowableWrapper(e)
            }
            ValuePair4(quote = null, error = error)
        } catch (e: IllegalArgumentException) {
            ValuePair4(quote = null, error = ValidationError("Invalid transaction: ${e.message}", null))
        }
    }

    /**
     * Asks the RPC for the fee of the signing input's message; falls back to the
     * base fee plus limit and price of [gas].
     */
    suspend fun simulateUnits(input: SigningInput6, gas: GasInfo): BigInteger {
        // The fee is asked for the base64 pre-image hash of the signing input; a null or
        // non-positive reply becomes null.
        val simulationFee = try {
            val preImageHash = SolanaPreImageHelper.computePreImageHash(input)
            val preImageBase64 = Base64.encode(preImageHash)

            // Get fee from RPC
            val feeResponse = client.getFeeForMessage(preImageBase64)
            feeResponse?.takeIf { it > 0 }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; any other failure counts as no RPC
            // fee.
            throw e
        } catch (e: Throwable) {
            null
        }
        return if (simulationFee != null) {
            AmountFactory.fromLong(simulationFee)
        } else {
            // Fallback: minFee plus gas.limit combined with gas.price through mergeOptions.
            minFee.add(gas.limit.mergeOptions(gas.price))
        }
    }

    /**
     * Estimate fees from a serialized transaction.
     */
    suspend fun estimatePriorityFee(transaction: String): BigInteger {
        // Parse and RPC failures are not caught here; estimateFee and estimateFromBase64 map
        // IllegalArgumentException to a ValidationError.
        val rawTx = SolanaTransaction.parse(transaction)

        // Replace the blockhash with the latest one before asking for the fee
        val blockhash = client.getLatestBlockhash()
        val modifiedTx = rawTx.withRecentBlockhash(blockhash.blockhash)
        val messageBase64 = Base64.encode(modifiedTx.messageBytes)

        val feeResponse = client.getFeeForMessage(messageBase64)

        // A null, zero or negative fee falls back to defaultComputeUnits (115000) instead of
        // failing.
        return if (feeResponse != null && feeResponse > 0) {
            AmountFactory.fromLong(feeResponse)
        } else {
            defaultComputeUnits
        }
    }

    /**
     * Estimate fee using recent prioritization fees for writable accounts.
     */
    suspend fun estimatePercentileFee(
        accounts: ArrayList<String>,
    ): BigInteger {
        val fees = try {
            // At most the first 128 accounts are sent, and fees are sorted ascending so an index
            // maps to a percentile; any non-cancellation failure leaves the list empty.
            client.getRecentPrioritizationFees(accounts.take(128))
                .map { it.prioritizationFee }
                .sorted()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }

        // Use 98th percentile
        val index = (fees.size * 98) / 100
        // Integer division: 50 fees give index 49 (the largest), 100 fees give 98, and an empty
        // list gives 0, which getOrNull turns into null.
        val percentileFee = fees.getOrNull(index)

        return if (percentileFee != null) {
            // The fee is clamped to 50000..5000000, so a percentile of 1000 becomes 50000.
            AmountFactory.fromLong(percentileFee).coerceIn(defaultFee, maxFee)
        } else {
            defaultFee
        }
    }

    /**
     * Estimates the cost of the transfer built with the rent-exempt minimum as its value.
     */
    suspend fun estimateCost(
        tx: SolanaTransferBuilder,
        gas: GasInfo,
        addr: String,
    ): BigInteger? {
        // Nothing to estimate when a token account is already set
        if (tx.tokenAccount != null) return null

        // Rent-exempt minimum for zero bytes of data; a failure or null reply ends with null,
        // while cancellation is rethrown.
        val ataRent = try {
            client.getMinimumBalanceForRentExemption(
                dataLength = 0,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: return null

        // Build the transaction and simulate
        val simTx = SolanaTransferBuilder(
            service = tx.service,
            value = ataRent,
            tokenAccount = tx.tokenAccount,
        )
        // Built with the caller's gas, addr as sender and an empty TrieMap3 for
        // tokenAccountBySymbol.
        val preImage = simTx.buildTransaction(
            fee = gas,
            sender = addr,
            tokenAccountBySymbol = TrieMap3.EMPTY,
        )

        // Serialize
        val preImageHash = SolanaPreImageHelper.computePreImageHash(preImage)

        // Simulate to get compute units
        return estimateComputeUnits(preImageHash)
    }

    /**
     * Simulates the message with zeroed signatures and derives a fee from the consumed units.
     */
    suspend fun estimateComputeUnits(txData: ByteArray): BigInteger? {
        return try {
            // The bytes are parsed as a message only to count the signatures it needs.
            val message = SolanaMessageParser.parse(txData)
            // Each required signature is filled with 64 zero bytes so the transaction can be
            // serialized for simulation.
            val placeholderSigs = List(message.signatureCount) { ByteArray(64) }
            val rawTx = SolanaTransaction(
                signatures = placeholderSigs,
                messageBytes = txData,
            )

            val base64 = Base64.encode(rawTx.serialize())

            val response = client.simulateTransaction(
                transactionBase64 = base64,
            )

            // No reported units means no estimate.
            val units = response.unitsConsumed ?: return null

            val error = response.error

            // Only a clean run or an IgnorableSimulationError with positive units gives an
            // estimate; for example 200000 units give 300000, while 1000000 units give 1500000,
            // capped to 1400000.
            if ((error == null || error is IgnorableSimulationError) && units > 0) {
                // units × 150 / 100
                val estimated = AmountFactory.fromLong(units)
                    .times(amount = smallFee)
                    .div(amount = AmountUtils.fromInt(100))
                // Cap to 1.4M
                val maxMicro = AmountUtils.fromInt(1400000)
                if (estimated > maxMicro) maxMicro else estimated
            } else {
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any non-cancellation failure, from parsing to the RPC call, yields null.
            null
        }
    }
}
