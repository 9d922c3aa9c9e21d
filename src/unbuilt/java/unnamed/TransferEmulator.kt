/*
 * Implements TransferApi on top of a BitcoinApi service and a SwapTransactionCache, using
 * SigningOutput as the wire adapter. broadcastTransaction casts its request to SigningOutput and
 * hands it to prepareEmulation. That method picks the encoded hex, sends it through
 * broadcastRawTransaction and, when the result is a non-empty string, calls
 * handleTransactionResult to drop the spent inputs from the cache. RPC failures come back as error
 * StaticPairs rather than exceptions. queryTransactionStatus looks a hash up and accepts the reply
 * only when its txid matches.
 */
package unnamed
import com.squareup.wire.ProtoAdapter
import com.ionspin.kotlin.bignum.integer.BigInteger

class TransferEmulator(private val service: BitcoinApi, private val api: SwapTransactionCache) : TransferApi {
    override val network: ProtoAdapter<SigningOutput>
        get() = SigningOutput.ADAPTER

    override suspend fun queryTransactionStatus(
        accountId: AccountId,
        transactionHash: String,
        transactionSize: BigInteger,
    ): SuccessResult {
        // Running the hash through prependHexPrefix makes the lookup and the comparison below use
        // the same form.
        val correctTransactionHash = MiscUtils.prependHexPrefix(transactionHash)

        val transactionData = this.service.getTransactionState(accountId, correctTransactionHash)
        // A blank txid, or one that differs from the requested hash when case is ignored, yields a
        // NetworkFailure instead of a transaction.
        if (transactionData.txid.isBlank() || !transactionData.txid.equals(correctTransactionHash, true)) {
            return SuccessResult(error = NetworkFailure(correctTransactionHash))
        }

        // Only the hash, the state and the address (filled from the raw hex) come from the service
        // response; the times and the amount are zero.
        return SuccessResult(
            result = TransactionResult(
                accountId = accountId,
                hash = transactionData.txid,
                state = if (transactionData.confirmations == 0L) SettledState else PendingState,
                blockTime = 0,
                createdAt = 0L,
                amount = BigInteger.ZERO,
                address = transactionData.hex,
            )
        )
    }

    override suspend fun broadcastTransaction(
        accountId: AccountId,
        request: com.squareup.wire.Message<*, *>,
    ): StaticPair = prepareEmulation(accountId, request as SigningOutput)

    override suspend fun broadcastRawTransaction(
        accountId: AccountId,
        request: String,
    ): Any {
        // Only RpcError is caught here; any other exception propagates to the caller.
        val transactionResult = try {
            this.service.broadcast(accountId, request)
        } catch (err: RpcError) {
            val err = when {
                (DirectByteBufferList.pendingTransactionErrors.any { err.errorMessage.contains(it) }) -> {
                    return StaticPair(error = FailureHolder(TransactionError("Previous transaction is pending", null)))
                }
                else -> err
            }

            return StaticPair(error = FailureHolder(err))
        }
        return StaticPair.of(transactionResult)
    }

    /**
     * The inputs are removed only for Bitcoin coin IDs with a non-empty cache and non-empty
     * encoded hex; a missing transaction throws.
     */
    suspend fun handleTransactionResult(accountId: AccountId, output: SigningOutput) {
        try {
            val transaction = output.encoded.hex()
            val hasEntries = this.api.hasEntries()
            if (accountId.coin.coinId() is BitcoinCoinId && hasEntries && transaction.length > 0) {
                this.api.removeConfirmed(output.transaction?.inputs ?: throw IllegalStateException("No input found"))
            }
        } catch (err: Throwable) {
            // Any failure, including a missing input list, empties the whole cache and is
            // swallowed, so nothing escapes to prepareEmulation.
            this.api.clearEntries()
            return
        }
    }


    suspend fun prepareEmulation(accountId: AccountId, output: SigningOutput): StaticPair {
        // Uses the V2 result's encoded bytes and falls back to output.encoded when signingResultV2
        // or its encoded field is null.
        val transactionProvided = output.signingResultV2?.encoded?.hex() ?: output.encoded.hex()

        // The cache step below runs only for a non-empty string result; for a null result, takeIf
        // yields null and let is skipped.
        val emulationResult = this.broadcastRawTransaction(accountId, transactionProvided) as StaticPair

        (emulationResult.result as String?).takeIf { !(it?.length == 0) }?.let { this.handleTransactionResult(accountId, output) }
        return emulationResult
    }
}
